/*
 * Combines the flows with kotlinx's internal combine, which this suppression exposes, emitting the
 * transform of the latest values each time any flow emits once all have.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombineCollector(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?, Any?) -> Any?
): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A null array factory lets the transform read the latest values in place
        collector.combineInternal(flows, { null }) {
            emit(
                transform(
                    it[0],
                    it[1],
                    it[2],
                    it[3]
                )
            )
        }
    }
}
