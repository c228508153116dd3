// Stands for Compose runtime statics: L is mutableStateOf(value, policy), x is composeImmediateRuntimeError,
// V is updateChangedFlags.
package I;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class d_2 {
    private d_2() {
    }

    public static Y0_2 L(Object value, SnapshotMutationPolicy<Object> policy) {
        return new StateOf(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static void x(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }

    public static int V(int changed) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed);
    }

    // The real MutableState under the Y0_2 name.
    private static final class StateOf implements Y0_2, MutableState<Object> {
        private final MutableState<Object> state;

        StateOf(MutableState<Object> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public Object component1() {
            return state.component1();
        }

        @Override
        public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
            return state.component2();
        }
    }
}
