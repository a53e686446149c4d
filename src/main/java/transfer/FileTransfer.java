/*
 * The sending side of one file transfer as the file sender (app.task.DispatchRunnable kind 21)
 * sees it: the queue its packets wait in (a file's segments in their order, its closing packet
 * after them), the transfers still registered (id to path; the sender stops when its entry goes)
 * and the pool of segment packets for reuse.
 */
package transfer;

import androidx.core.util.Pools;

import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import packets.DataPacket;
import packets.EndPacket;

public final class FileTransfer {
    /** Segment packets handed back once written, taken again by the sender. */
    public static final Pools.SynchronizedPool packetPool = new Pools.SynchronizedPool(8);

    /** Segments by their index; a closing packet after every segment. */
    private static final Comparator ORDER = (a, b) -> {
        boolean firstEnd = a instanceof EndPacket;
        boolean secondEnd = b instanceof EndPacket;
        if (firstEnd != secondEnd) {
            return firstEnd ? 1 : -1;
        }
        if (firstEnd) {
            return 0;
        }
        return Long.compare(((DataPacket) a).index, ((DataPacket) b).index);
    };

    public final PriorityBlockingQueue queue = new PriorityBlockingQueue(16, ORDER);
    /** Files being sent: id to path. */
    public final ConcurrentHashMap activeTransfers = new ConcurrentHashMap();

    /** Queues a segment or closing packet to be written; null is ignored. */
    public void enqueue(Object packet) {
        if (packet != null) {
            this.queue.offer(packet);
        }
    }
}
