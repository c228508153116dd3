// Stands for androidx.compose.foundation.text.LegacyTextFieldState (a holder of the real one): b() is hasFocus.
package x;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class W_2 {
    public final LegacyTextFieldState state;

    public W_2(LegacyTextFieldState state) {
        this.state = state;
    }

    public boolean b() {
        return state.getHasFocus();
    }
}
