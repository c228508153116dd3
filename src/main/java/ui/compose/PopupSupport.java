/*
 * Holds the popup test-tag composition local. Structural equality means that providing an equal
 * tag again leaves the readers of the local alone, and the private constructor keeps the class
 * from being instantiated.
 */
package ui.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class PopupSupport {
    /**
     * The popup test tag as a composition local; its default is "DEFAULT_TEST_TAG".
     */
    public static final ProvidableCompositionLocal<Object> localPopupTestTag =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), UniqueIdProvider.testTagDefault);

    private PopupSupport() {
    }
}
