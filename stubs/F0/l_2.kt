// Stands for a DrawContext (h its canvas, m its size, y sets the size).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package F0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

class l_2(val drawContext: DrawContext) {
    fun h(): Canvas = Canvas(drawContext!!.canvas)

    fun m(): Long = drawContext!!.size.packedValue

    fun y(size: Long) {
        drawContext!!.size = Size(size)
    }

    /** The context's canvas: p translates, f scales. */
    class Canvas(val canvas: androidx.compose.ui.graphics.Canvas) {
        fun p(dx: Float, dy: Float) = canvas.translate(dx, dy)

        fun f(sx: Float, sy: Float) = canvas.scale(sx, sy)
    }
}
