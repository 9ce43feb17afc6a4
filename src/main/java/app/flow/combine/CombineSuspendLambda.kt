/*
 * Wraps a two-argument transform as a combine block that emits the transform of the first two
 * latest values.
 */
package app.flow.combine

import kotlinx.coroutines.flow.FlowCollector

internal class CombineSuspendLambda(
    private val transform: suspend (Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        values: Array<Any?>,
    ) {
        collector.emit(transform(values[0], values[1]))
    }
}
