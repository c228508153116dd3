// Stands for kotlinx.coroutines' flow builders: c is MutableStateFlow(value).
package r2;

import kotlinx.coroutines.flow.StateFlowKt;

public final class F_2 {
    private F_2() {
    }

    public static P_2 c(Object value) {
        return new P_2.Of(StateFlowKt.MutableStateFlow(value));
    }
}
