// Stands for Compose graphics statics: d is Color(Long), packing an ARGB value; u is Rect.toAndroidRect.
package b0;

public final class F_2 {
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    private F_2() {
    }

    // Rect.toAndroidRect
    public static android.graphics.Rect u(a0.d_2 rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect(rect.rect);
    }
}
