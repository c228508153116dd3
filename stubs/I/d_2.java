// Stands for Compose runtime statics: V is updateChangedFlags.
package I;

public final class d_2 {
    public static int V(int changed) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed);
    }

    private d_2() {
    }
}
