// Stands for androidx.compose.ui.semantics.SemanticsPropertyKey (a holder of the real one): q is IsPopup, r is IsDialog.
package y0;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class q_2 {
    public static final q_2 q = new q_2(SemanticsProperties.INSTANCE.getIsPopup());
    public static final q_2 r = new q_2(SemanticsProperties.INSTANCE.getIsDialog());

    public final SemanticsPropertyKey<?> key;

    private q_2(SemanticsPropertyKey<?> key) {
        this.key = key;
    }
}
