/*
 * Internal suspend helper that passes the collector directly to the operator's l member.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <S, T> collectWithContextUndispatched(
   operator: ChannelFlowOperator<S, T>,
   collector: FlowCollector<T>
) {
   operator.l(collector)
}
