// Stands for the value-class statics of androidx.compose.ui.geometry.Offset: d x, e y.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package a0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun d(packedOffset: Long): Float = Offset(packedOffset).x

    @JvmStatic
    fun e(packedOffset: Long): Float = Offset(packedOffset).y
}
