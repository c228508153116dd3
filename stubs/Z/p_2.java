// Stands for androidx.compose.ui.focus.FocusRequester (a holder of the real one): a(onFound) is findFocusTargetNode.
package Z;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;

public final class p_2 {
    public final FocusRequester requester;

    public p_2(FocusRequester requester) {
        this.requester = requester;
    }

    @SuppressWarnings("unchecked")
    public boolean a(i_2 onFound) {
        return requester.findFocusTargetNode$ui_release((Function1) onFound);
    }
}
