// Stands for kotlinx.coroutines.flow.MutableStateFlow: k is compareAndSet.
package r2

import kotlinx.coroutines.flow.MutableStateFlow

interface P_2 : MutableStateFlow<Any?> {
    fun k(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
