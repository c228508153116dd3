// Stands for androidx.compose.ui.platform.AndroidComposeView: a view group (focus search runs in it) and a
// PositionCalculator (holds the real one); endApplyChangesListeners holds the listeners run after changes
// are applied, focusedBounds() is the focused rect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package compat.compose

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PositionCalculator

class ComposeRootView(context: Context, val calculator: PositionCalculator) : FrameLayout(context) {
    /**
     * Nothing in this stub runs these listeners, whereas AndroidComposeView runs them once applied
     * changes end.
     */
    @JvmField
    val endApplyChangesListeners = androidx.compose.runtime.collection.mutableVectorOf<Any>()

    fun screenToLocal(positionOnScreen: Long): Long = calculator.screenToLocal(Offset(positionOnScreen)).packedValue

    /** The bounds of the focused descendant in this view's coordinates, or null when none has focus. */
    fun focusedBounds(): androidx.compose.ui.geometry.Rect? {
        val focused = findFocus()
        if (focused == null || focused === this) {
            return null
        }
        val bounds = Rect()
        focused.getDrawingRect(bounds)
        offsetDescendantRectToMyCoords(focused, bounds)
        return androidx.compose.ui.geometry.Rect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat())
    }
}
