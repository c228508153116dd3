package ui.compose;

public interface PopupPositionProvider {
    /**
     * Returns the popup position as a long, computed from the anchor bounds, the anchor size, the
     * layout direction and the popup size.
     */
    long calculatePosition(androidx.compose.ui.unit.IntRect anchorBounds, long anchorSize, androidx.compose.ui.unit.LayoutDirection layoutDirection, long popupSize);
}
