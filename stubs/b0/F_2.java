// Stands for the Compose graphics facade: u is Rect.toAndroidRect.
package b0;

import androidx.compose.ui.graphics.RectHelper_androidKt;

public final class F_2 {
    private F_2() {
    }

    public static android.graphics.Rect u(a0.d_2 rect) {
        return RectHelper_androidKt.toAndroidRect(rect.rect);
    }
}
