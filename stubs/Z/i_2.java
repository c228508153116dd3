// Stands for FocusRequester's focus-target action { it.requestFocus() }: i is its one instance.
package Z;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;

public final class i_2 extends d2.i_2 implements c2.c_2 {
    public static final i_2 i = new i_2();

    private i_2() {
        super(1);
    }

    @Override
    public Object l(Object node) {
        return FocusTransactionsKt.requestFocus((FocusTargetNode) node);
    }
}
