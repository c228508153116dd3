// Stands for androidx.compose.ui.Modifier: a is the empty Modifier (Modifier.Companion).
package U;

import androidx.compose.ui.Modifier;

public final class l_2 {
    public static final Modifier a = Modifier.Companion;

    private l_2() {
    }
}
