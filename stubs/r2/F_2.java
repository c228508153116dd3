// Stands for kotlinx.coroutines' flow builders: c is MutableStateFlow(value), b is MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with its default mask, l is stateIn(scope, started, initial).
package r2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class F_2 {
    private F_2() {
    }

    public static P_2 c(Object value) {
        return new P_2.Of(StateFlowKt.MutableStateFlow(value));
    }

    /**
     * onBufferOverflow is the BufferOverflow's ordinal plus one (3 is DROP_LATEST); a bit set in
     * mask takes that argument's default instead (bit 0 replay, 1 extraBufferCapacity, 2 onBufferOverflow).
     */
    public static E_2 b(int replay, int extraBufferCapacity, int onBufferOverflow, int mask) {
        return new E_2(SharedFlowKt.MutableSharedFlow(
                (mask & 1) != 0 ? 0 : replay,
                (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow - 1]));
    }

    // stateIn(scope, started, initial), read-only under the A_2 name.
    public static <T> A_2<T> l(kotlinx.coroutines.flow.Flow<? extends T> upstream, kotlinx.coroutines.CoroutineScope scope,
                               kotlinx.coroutines.flow.SharingStarted started, T initial) {
        return new A_2<T>(kotlinx.coroutines.flow.FlowKt.stateIn(upstream, scope, started, initial));
    }
}
