// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt: a is its delegated-properties array (read, never used).
package y0;

public final class s_2 {
    public static final j2.e_2[] a = new j2.e_2[0];

    private s_2() {
    }
}
