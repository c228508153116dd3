// Stands for Compose's InternalPointerEvent (internal): changes by pointer id, and the event they came from.
package compat.compose;

import androidx.collection.LongSparseArray;

public final class InternalPointerEvent {
    public final LongSparseArray<?> changes;
    public final PointerInputEvent event;

    public InternalPointerEvent(LongSparseArray<?> changes, PointerInputEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
