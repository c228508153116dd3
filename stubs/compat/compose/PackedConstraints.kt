// Stands for androidx.compose.ui.unit.Constraints' accessors on a packed value (their Java names are mangled).
package compat.compose

import androidx.compose.ui.unit.Constraints

object PackedConstraints {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
}
