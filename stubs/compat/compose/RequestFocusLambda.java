// Stands for FocusRequester's focus-target action { it.requestFocus() } (FocusRequester$focus$1, not public): INSTANCE is its one instance.
package compat.compose;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestFocusLambda extends Lambda<Boolean> implements Function1<FocusTargetNode, Boolean> {
    public static final RequestFocusLambda INSTANCE = new RequestFocusLambda();

    private RequestFocusLambda() {
        super(1);
    }

    @Override
    public Boolean invoke(FocusTargetNode node) {
        return FocusTransactionsKt.requestFocus(node);
    }
}
