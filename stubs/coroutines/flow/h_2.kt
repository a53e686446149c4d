/*
 * Stand-in for kotlinx.coroutines' combine collector under its short name h_2: each value of the
 * index-th combined flow is sent into the shared channel as IndexedValue(index, value), then the
 * collector yields so the other flows get their turn.
 */
package coroutines.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class h_2(private val channel: Channel<*>, private val index: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (channel as SendChannel<Any?>).send(IndexedValue(index, value))
        yield()
    }
}
