package app.brews.query

import kotlinx.coroutines.flow.FlowCollector

/** Passes each value on, with a missing string replaced by an empty one. */
class MappingCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        downstream.emit(value ?: "")
    }
}
