// Stands for androidx.compose.ui.unit.Constraints' accessors on a packed value: j is minWidth, i is minHeight.
package M0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).minHeight
}
