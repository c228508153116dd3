// Stands for androidx.compose.ui.unit.LayoutDirection (a holder of the real enum; one instance per direction).
package M0;

import androidx.compose.ui.unit.LayoutDirection;

public final class k_2 {
    private static final k_2 LTR = new k_2(LayoutDirection.Ltr);
    private static final k_2 RTL = new k_2(LayoutDirection.Rtl);

    public final LayoutDirection direction;

    private k_2(LayoutDirection direction) {
        this.direction = direction;
    }

    public static k_2 of(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? RTL : LTR;
    }
}
