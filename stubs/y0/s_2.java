// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt: a is its delegated-properties array (read, never used).
package y0;

public final class s_2 {
    public static final kotlin.reflect.KProperty[] a = new kotlin.reflect.KProperty[0];

    private s_2() {
    }
}
