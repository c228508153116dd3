// Stands for kotlinx.coroutines.flow.MutableSharedFlow (a holder of the real one): b(value) is tryEmit.
package r2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class E_2 {
    public final MutableSharedFlow<Object> flow;

    public E_2(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public boolean b(Object value) {
        return flow.tryEmit(value);
    }
}
