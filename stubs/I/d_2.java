// Stands for the Compose runtime facade: V is updateChangedFlags.
package I;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class d_2 {
    private d_2() {
    }

    public static int V(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }
}
