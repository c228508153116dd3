// Stands for androidx.compose.ui.input.pointer.PointerInputChange (final): holds the real change, not consumed at start.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)
package compat.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class PointerInputChangeHolder(
    id: Long, uptime: Long, position: Long, down: Boolean, pressure: Float, previousUptime: Long,
    previousPosition: Long, previousDown: Boolean, type: Int, historical: List<*>, scrollDelta: Long,
    originalEventPosition: Long,
) {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val change = PointerInputChange(
        PointerId(id), uptime, Offset(position), down, pressure, previousUptime, Offset(previousPosition), previousDown,
        false, pointerType(type), historical as List<HistoricalChange>, Offset(scrollDelta), Offset(originalEventPosition),
    )

    // PointerType's own values, 0 to 4
    private fun pointerType(type: Int) = when (type) {
        1 -> PointerType.Touch
        2 -> PointerType.Mouse
        3 -> PointerType.Stylus
        4 -> PointerType.Eraser
        else -> PointerType.Unknown
    }
}
