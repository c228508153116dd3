// Stands for androidx.compose.ui.layout.MeasurePolicy: e(scope, measurables, constraints) is measure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package p0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface F_2 : MeasurePolicy {
    fun e(scope: H_2, measurables: List<*>, constraints: Long): G_2

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        e(H_2(this), measurables.map { E_2(it) }, constraints.value).result
}
