// Stands for androidx.compose.ui.platform.AndroidComposeView: a view group (focus search runs in it) and a
// PositionCalculator (holds the real one; C is screenToLocal); s0_3 holds the listeners run after changes
// are applied, u() is the focused rect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package s0

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PositionCalculator

class t_2(context: Context, val calculator: PositionCalculator) : FrameLayout(context) {
    @JvmField
    val s0_3 = androidx.compose.runtime.collection.mutableVectorOf<Any>()

    fun C(positionOnScreen: Long): Long = calculator.screenToLocal(Offset(positionOnScreen)).packedValue

    /** The bounds of the focused descendant in this view's coordinates, or null when none has focus. */
    fun u(): a0.d_2? {
        val focused = findFocus()
        if (focused == null || focused === this) {
            return null
        }
        val bounds = Rect()
        focused.getDrawingRect(bounds)
        offsetDescendantRectToMyCoords(focused, bounds)
        return a0.d_2(androidx.compose.ui.geometry.Rect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat()))
    }
}
