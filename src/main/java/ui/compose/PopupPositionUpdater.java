/*
 * Recomputes a popup's position on demand. Invoke asks the host for its current position provider
 * and parent layout direction, combines them with the anchor bounds and sizes fixed at
 * construction, and writes the result into a shared LongRef. Callers read the position from that
 * LongRef after invoking, because the return value is only Unit.
 */
package ui.compose;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Recomputes the popup position and stores it in position.element.
 */
public final class PopupPositionUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Shared with the caller; each invoke overwrites element.
     */
    public final kotlin.jvm.internal.Ref.LongRef position;
    public final IntRect anchorBounds;
    public final long windowSize;
    public final long popupSize;
    public final PopupHost popupHost;

    public PopupPositionUpdater(kotlin.jvm.internal.Ref.LongRef position, PopupHost popupHost, IntRect anchorBounds, long windowSize, long popupSize) {
        super(0);
        this.position = position;
        this.popupHost = popupHost;
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
        this.popupSize = popupSize;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.internal.Ref.LongRef positionRef = this.position;
        PopupHost popupHost = this.popupHost;
        // Provider and direction are read from the host on every call, so changes to them take
        // effect without building a new updater.
        PopupPositionProvider positionProvider = popupHost.getPositionProvider();
        LayoutDirection direction = popupHost.getParentLayoutDirection();
        IntRect anchor = this.anchorBounds;
        // This local named windowSize holds this.windowSize and fills the windowSize parameter.
        long windowSize = this.windowSize;
        long position = positionProvider.calculatePosition(anchor, windowSize, direction, this.popupSize);
        positionRef.element = position;
        return kotlin.Unit.INSTANCE;
    }
}
