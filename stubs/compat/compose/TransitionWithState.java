// Stands for androidx.compose.animation.core.Transition, whose TransitionState is private: both are kept here together.
package compat.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionState;

public final class TransitionWithState {
    public final Transition<?> transition;
    public final TransitionState<?> transitionState;

    public TransitionWithState(TransitionState<Object> transitionState, String label) {
        this.transition = new Transition<>(transitionState, label);
        this.transitionState = transitionState;
    }
}
