/*
 * Bridges untyped callers to Compose's Layout. modifier and content arrive as Any and are cast, so
 * anything other than a Modifier and a composable lambda throws ClassCastException; measuring
 * comes from SizeMeasurePolicy.overlayPolicy.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/** The layout of a dialog's content: as large as its largest child, all children at the top left. */
object DialogContentLayout {
    @JvmStatic
    @Composable
    fun layout(modifier: Any, content: Any) {
        @Suppress("UNCHECKED_CAST")
        Layout(
            content = content as @Composable () -> Unit,
            modifier = modifier as Modifier,
            measurePolicy = SizeMeasurePolicy.overlayPolicy,
        )
    }
}
