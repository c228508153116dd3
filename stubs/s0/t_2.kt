// Stands for androidx.compose.ui.platform.AndroidComposeView as a PositionCalculator: holds the real one; C is screenToLocal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package s0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PositionCalculator

class t_2(val calculator: PositionCalculator) {
    fun C(positionOnScreen: Long): Long = calculator.screenToLocal(Offset(positionOnScreen)).packedValue
}
