// Stands for androidx.compose.ui.geometry.Rect (a final class, held here).
package a0;

import androidx.compose.ui.geometry.Rect;

public final class d_2 {
    public final Rect rect;

    public d_2(Rect rect) {
        this.rect = rect;
    }
}
