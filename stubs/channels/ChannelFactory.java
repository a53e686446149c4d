// Stand-in for kotlinx.coroutines' Channel factory function under the name the callers use: a real channel of the
// given capacity; the int says which arguments were left to their defaults (a null overflow means SUSPEND).
package channels;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static <E> Channel<E> create(int capacity, BufferOverflow onBufferOverflow,
            Function1<? super E, kotlin.Unit> onUndeliveredElement, int defaults) {
        return ChannelKt.Channel(capacity, onBufferOverflow != null ? onBufferOverflow : BufferOverflow.SUSPEND,
                onUndeliveredElement);
    }
}
