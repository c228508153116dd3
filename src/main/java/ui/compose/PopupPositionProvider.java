package ui.compose;

public interface PopupPositionProvider {
    /**
     * Returns the popup position as a long, computed from the anchor bounds, the window size, the
     * layout direction and the popup size.
     */
    long calculatePosition(androidx.compose.ui.unit.IntRect anchorBounds, long windowSize, androidx.compose.ui.unit.LayoutDirection layoutDirection, long popupSize);
}
