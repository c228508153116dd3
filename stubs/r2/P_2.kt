// Stands for kotlinx.coroutines.flow.MutableStateFlow: k is compareAndSet.
package r2

import kotlinx.coroutines.flow.MutableStateFlow

interface P_2 : MutableStateFlow<Any?> {
    fun k(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    /** The real MutableStateFlow under the P_2 name. */
    class Of(flow: MutableStateFlow<Any?>) : P_2, MutableStateFlow<Any?> by flow
}
