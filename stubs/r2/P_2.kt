// Stands for kotlinx.coroutines.flow.MutableStateFlow: k is compareAndSet. In Kotlin, as javac cannot
// declare a subtype of SharedFlow (its collect clashes with Flow's).
package r2

import kotlinx.coroutines.flow.MutableStateFlow

interface P_2<T> : MutableStateFlow<T> {
    fun k(expect: T, update: T): Boolean = compareAndSet(expect, update)

    /** A real MutableStateFlow under this name. */
    class Of<T>(flow: MutableStateFlow<T>) : P_2<T>, MutableStateFlow<T> by flow
}
