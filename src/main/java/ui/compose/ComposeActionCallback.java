/*
 * Bundles two zero-argument callbacks in one class, and id picks between them. Id 0 pushes new
 * parameters into a PopupDialog. Any other id focuses a legacy text field and may signal a shared
 * flow. The four Object slots hold different types for each id and are cast inside invoke, so the
 * constructor arguments must follow the order that branch expects.
 */
package ui.compose;

import kotlinx.coroutines.flow.SharedFlowKt;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class ComposeActionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Picks the branch in invoke: 0 is the dialog update, and every other value takes the
     * text-field branch.
     */
    public final int id;

    /**
     * Arguments are stored as first, second, third and then fourth, so fourth is the fourth
     * argument.
     */
    public ComposeActionCallback(Object first, Object second, Object third, Object fourth, int id) {
        super(0);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((PopupDialog) this.first).updateParameters((kotlin.jvm.functions.Function0) this.second, (ActionState) this.third, (androidx.compose.ui.unit.LayoutDirection) this.fourth);
                return kotlin.Unit.INSTANCE;
            default:
                // The request is sent only when getHasFocus() returns false.
                if (!((LegacyTextFieldState) this.first).getHasFocus()) {
                    compat.compose.RequestFocusLambda request = compat.compose.RequestFocusLambda.INSTANCE;
                    ((androidx.compose.ui.focus.FocusRequester) this.second).findFocusTargetNode$ui_release(request);
                }
                int type = ((compat.compose.ImeOptionsHolder) this.third).keyboardType;
                // types 7 and 8 do not signal the channel
                if (!brew.ui.BrewComposables.intValuesEqual(type, 7) && !brew.ui.BrewComposables.intValuesEqual(type, 8)) {
                    compat.compose.LegacyTextInputServiceAdapter holder = (compat.compose.LegacyTextInputServiceAdapter) this.fourth;
                    kotlinx.coroutines.flow.MutableSharedFlow<Object> channel = holder.stylusHandwritingTrigger;
                    // The flow is created on first use and stored on the holder, so later calls
                    // emit into the same instance. Replay 1, no extra buffer and DROP_LATEST let
                    // tryEmit return without suspending.
                    if (channel == null) {
                        channel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST);
                        holder.stylusHandwritingTrigger = channel;
                    }
                    channel.tryEmit(kotlin.Unit.INSTANCE);
                }
                // This branch returns Boolean.TRUE whether or not it requested focus or emitted,
                // while the id 0 branch returns Unit.
                return Boolean.TRUE;
        }
    }
}
