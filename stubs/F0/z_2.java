// Stands for androidx.compose.ui.text.font.FontVariation.Settings: settings is the real one.
package F0;

import androidx.compose.ui.text.font.FontVariation;

public final class z_2 {
    public final FontVariation.Settings settings;

    public z_2(y_2 setting) {
        this.settings = new FontVariation.Settings(setting.setting);
    }
}
