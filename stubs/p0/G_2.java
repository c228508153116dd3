// Stands for androidx.compose.ui.layout.MeasureResult (a holder of the real one).
package p0;

import androidx.compose.ui.layout.MeasureResult;

public final class G_2 {
    public final MeasureResult result;

    public G_2(MeasureResult result) {
        this.result = result;
    }
}
