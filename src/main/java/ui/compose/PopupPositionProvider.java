package ui.compose;

public interface PopupPositionProvider {
    /**
     * Returns the popup position as a long, computed from the anchor bounds, the anchor size, the
     * layout direction and the popup size.
     */
    long calculatePosition(M0.i_2 anchorBounds, long anchorSize, M0.k_2 layoutDirection, long popupSize);
}
