package ui.compose;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Recomputes the popup position and stores it in alignment.element.
 */
public final class PopupPositionUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.internal.Ref.LongRef alignment;
    public final IntRect anchorBounds;
    public final long anchorSize;
    public final long popupSize;
    public final PopupHost popupHost;

    public PopupPositionUpdater(kotlin.jvm.internal.Ref.LongRef other, PopupHost owner, IntRect anchorBounds, long anchorSize, long popupSize) {
        super(0);
        this.alignment = other;
        this.popupHost = owner;
        this.anchorBounds = anchorBounds;
        this.anchorSize = anchorSize;
        this.popupSize = popupSize;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.internal.Ref.LongRef positionRef = this.alignment;
        PopupHost popupHost = this.popupHost;
        // The provider and the layout direction are read from the host on every call, not
        // captured, so changes made on the host take effect.
        PopupPositionProvider positionProvider = popupHost.getPositionProvider();
        LayoutDirection direction = popupHost.getParentLayoutDirection();
        IntRect anchor = this.anchorBounds;
        // This local named anchorBounds holds this.anchorSize and fills the anchorSize parameter.
        long anchorBounds = this.anchorSize;
        long position = positionProvider.calculatePosition(anchor, anchorBounds, direction, this.popupSize);
        positionRef.element = position;
        return kotlin.Unit.INSTANCE;
    }
}
