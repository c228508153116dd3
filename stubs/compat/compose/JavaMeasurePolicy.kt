// Stands for androidx.compose.ui.layout.MeasurePolicy, whose measure takes a Constraints value class that Java cannot
// name: measure(scope, measurables, constraints) gets the constraints packed in a long and the measurables as JavaMeasurable.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compat.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface JavaMeasurePolicy : MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables.map { JavaMeasurable(it) }, constraints.value)
}
