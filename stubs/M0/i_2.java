// Stands for androidx.compose.ui.unit.IntRect (a holder of the real one, which is final).
package M0;

import androidx.compose.ui.unit.IntRect;

public final class i_2 {
    public final IntRect rect;

    public i_2(IntRect rect) {
        this.rect = rect;
    }
}
