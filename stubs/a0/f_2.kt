// Stands for the value-class statics of androidx.compose.ui.geometry.Size: d width, b height.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package a0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun d(packedSize: Long): Float = Size(packedSize).width

    @JvmStatic
    fun b(packedSize: Long): Float = Size(packedSize).height
}
