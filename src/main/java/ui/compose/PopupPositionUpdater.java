package ui.compose;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Recomputes the popup position and stores it in alignment.d.
 */
public final class PopupPositionUpdater extends d2.i_2 implements c2.a_2 {
    public final d2.r_2 alignment;
    public final IntRect anchorBounds;
    public final long anchorSize;
    public final long popupSize;
    public final PopupHost popupHost;

    public PopupPositionUpdater(d2.r_2 other, PopupHost owner, IntRect anchorBounds, long anchorSize, long popupSize) {
        super(0);
        this.alignment = other;
        this.popupHost = owner;
        this.anchorBounds = anchorBounds;
        this.anchorSize = anchorSize;
        this.popupSize = popupSize;
    }

    @Override
    public final Object c() {
        d2.r_2 positionRef = this.alignment;
        PopupHost popupHost = this.popupHost;
        // The provider and the layout direction are read from the host on every call, not
        // captured, so changes made on the host take effect.
        PopupPositionProvider positionProvider = popupHost.getPositionProvider();
        LayoutDirection direction = popupHost.getParentLayoutDirection();
        IntRect anchor = this.anchorBounds;
        // This local named anchorBounds holds this.anchorSize and fills the anchorSize parameter.
        long anchorBounds = this.anchorSize;
        long position = positionProvider.calculatePosition(anchor, anchorBounds, direction, this.popupSize);
        positionRef.d = position;
        return P1.A_2.a;
    }
}
