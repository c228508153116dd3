// Stands for androidx.compose.ui.geometry.SizeKt: e is Size(width, height), packed.
package P;

import androidx.compose.ui.geometry.SizeKt;

public final class c_2 {
    private c_2() {
    }

    public static long e(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
