// Stands for androidx.compose.runtime.Composer.Companion: a is Empty, the "nothing remembered yet" marker.
package I;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
