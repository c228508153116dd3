// Stands for Compose graphics statics: d is Color(Long), packing an ARGB value.
package b0;

public final class F_2 {
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    private F_2() {
    }
}
