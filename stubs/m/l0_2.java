// Stands for androidx.compose.animation.core.Transition (a holder of the real one, which is final): i() is onTransitionEnd(), a its TransitionState.
package m;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionState;

public final class l0_2 {
    public final Transition<?> transition;
    public final State a;

    /** The transition keeps its state private, so both are made here together. */
    public l0_2(TransitionState<Object> transitionState, String label) {
        this.transition = new Transition<>(transitionState, label);
        this.a = new State(transitionState);
    }

    public void i() {
        transition.onTransitionEnd$animation_core_release();
    }

    /** The transition's TransitionState: e() is transitionRemoved(). */
    public static final class State {
        public final TransitionState<?> state;

        State(TransitionState<?> state) {
            this.state = state;
        }

        public void e() {
            state.transitionRemoved$animation_core_release();
        }
    }
}
