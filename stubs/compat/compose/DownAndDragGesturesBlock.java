// Stands for the coroutineScope block of Compose foundation's detectDownAndDragGesturesWithObserver; hands on to that (internal) function.
package compat.compose;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class DownAndDragGesturesBlock implements kotlin.jvm.functions.Function2 {
    private final PointerInputScope scope;
    private final TextDragObserver observer;

    /**
     * completion is dropped, and invoke ignores its scope argument, running under whatever
     * continuation it is given.
     */
    public DownAndDragGesturesBlock(PointerInputScope scope, TextDragObserver observer, Continuation<?> completion) {
        this.scope = scope;
        this.observer = observer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object coroutineScope, Object continuation) {
        // The real function opens its own scope and launches the down and drag detectors in it.
        return LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(scope, observer, (Continuation<? super kotlin.Unit>) continuation);
    }
}
