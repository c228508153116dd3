/*
 * Wraps a nullable string flow so that each null reaches the collector as an empty string.
 */
package app.brews.query

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val source: Flow<String?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(MappingCollector(collector))
    }
}
