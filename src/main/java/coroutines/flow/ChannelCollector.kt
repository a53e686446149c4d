/*
 * Sends each emitted value into a shared channel, tagged with this collector's index, then yields
 * so other coroutines can run between sends.
 */
package coroutines.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ChannelCollector(
    @JvmField val channel: SendChannel<Any?>, @JvmField val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }

}
