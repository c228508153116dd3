// Stands for Compose's PointerInputEvent (internal) as the pointer code sees it: pointers are its pointers' data.
package compat.compose;

import java.util.List;

public final class PointerInputEvent {
    public final List<?> pointers;

    public PointerInputEvent(List<?> pointers) {
        this.pointers = pointers;
    }
}
