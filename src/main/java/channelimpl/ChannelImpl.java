/*
 * The channel a ChannelFactory makes for a name: it keeps its name, the queue that all channels of
 * the factory share, and the factory's flag.
 */
package channelimpl;

import java.util.concurrent.LinkedBlockingQueue;

import channel.ChannelHandle;

public final class ChannelImpl implements ChannelHandle {
    public final String name;
    public final LinkedBlockingQueue queue;
    public final boolean flag;

    public ChannelImpl(String name, LinkedBlockingQueue queue, boolean flag) {
        this.name = name;
        this.queue = queue;
        this.flag = flag;
    }
}
