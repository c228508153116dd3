// Stands for two classes merged under one name: a ViewModelProvider(store, factory, extras), and a DrawContext
// (h its canvas, m its size, y sets the size).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package F0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.lifecycle.ViewModelProvider

class l_2 private constructor(val provider: ViewModelProvider?, val drawContext: DrawContext?) {
    constructor(store: androidx.lifecycle.Y_2, factory: androidx.lifecycle.V_2?, extras: k1.c_2) :
        this(ViewModelProvider(store, factory!!, extras), null)

    constructor(drawContext: DrawContext) : this(null, drawContext)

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
