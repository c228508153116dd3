// Stands for the kotlinx.coroutines flow facade: c is MutableStateFlow(value), l is stateIn(scope, started, initial).
package r2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

public final class F_2 {
    private F_2() {
    }

    public static <T> P_2<T> c(T initial) {
        return new P_2.Of<T>(StateFlowKt.MutableStateFlow(initial));
    }

    public static <T> A_2<T> l(Flow<? extends T> upstream, CoroutineScope scope, SharingStarted started, T initial) {
        return new A_2<T>(FlowKt.stateIn(upstream, scope, started, initial));
    }
}
