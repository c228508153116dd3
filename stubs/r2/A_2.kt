// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow: a read-only view of a state flow (asStateFlow,
// stateIn). In Kotlin, as javac cannot declare a subtype of SharedFlow.
package r2

import kotlinx.coroutines.flow.StateFlow

class A_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
