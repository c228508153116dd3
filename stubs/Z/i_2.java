// Stands for FocusRequester's focus-target action { it.requestFocus() }: i is its one instance.
package Z;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;

public final class i_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final i_2 i = new i_2();

    private i_2() {
        super(1);
    }

    @Override
    public Object invoke(Object node) {
        return FocusTransactionsKt.requestFocus((FocusTargetNode) node);
    }
}
