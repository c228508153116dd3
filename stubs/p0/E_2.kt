// Stands for androidx.compose.ui.layout.Measurable (a holder of the real one): b(constraints) is measure.
package p0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class E_2(val measurable: Measurable) {
    fun b(constraints: Long): O_2 = O_2(measurable.measure(Constraints(constraints)))
}
