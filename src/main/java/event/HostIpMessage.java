/*
 * Bus message of the transfer receiver: the address of the sender's host, found by probing the
 * subnet. Each message takes a new id from nextId.
 */
package event;

import java.util.concurrent.atomic.AtomicInteger;

public class HostIpMessage {
    private static final AtomicInteger ids = new AtomicInteger(0);

    public final int id;
    public String ip;

    public HostIpMessage(int id) {
        this.id = id;
    }

    public static int nextId() {
        return ids.incrementAndGet();
    }
}
