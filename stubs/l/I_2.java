// Stands for androidx.compose.animation.FlingCalculator (final): holds the real calculator.
package l;

import androidx.compose.animation.FlingCalculator;
import androidx.compose.ui.unit.Density;

public final class I_2 {
    public final FlingCalculator calculator;

    public I_2(float friction, Density density) {
        this.calculator = new FlingCalculator(friction, density);
    }
}
