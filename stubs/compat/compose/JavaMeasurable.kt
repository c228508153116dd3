// Stands for androidx.compose.ui.layout.Measurable (a holder of the real one): measure takes the Constraints packed in a long,
// as Java cannot call the value-class signature.
package compat.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class JavaMeasurable(val measurable: Measurable) {
    fun measure(constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
