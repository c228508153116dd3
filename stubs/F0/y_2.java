// Stands for the 'wght' FontVariation.Setting: setting is the real one.
package F0;

import androidx.compose.ui.text.font.FontVariation;

public final class y_2 {
    public final FontVariation.Setting setting;

    public y_2(int weight) {
        this.setting = FontVariation.INSTANCE.weight(weight);
    }
}
