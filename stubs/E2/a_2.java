// Stands for Compose ui-unit FontScaleConverterTable's table lookup (f), reached through the public table class.
package E2;

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable;

public final class a_2 {
    private a_2() {
    }

    public static float f(float value, float[] from, float[] to) {
        return new FontScaleConverterTable(from, to).convertSpToDp(value);
    }
}
