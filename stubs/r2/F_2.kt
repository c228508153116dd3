// Stands for kotlinx.coroutines' flow builders: c is MutableStateFlow(value).
package r2

import kotlinx.coroutines.flow.MutableStateFlow

object F_2 {
    @JvmStatic
    fun c(value: Any?): P_2 = StateFlowOf(MutableStateFlow(value))

    // The real MutableStateFlow under the P_2 name.
    private class StateFlowOf(flow: MutableStateFlow<Any?>) : P_2, MutableStateFlow<Any?> by flow
}
