/*
 * Bus message of the transfer receiver: the device's Bluetooth name, told to other listeners when
 * the receiver puts the original name back. Each message takes a new id from createId.
 */
package event;

import java.util.concurrent.atomic.AtomicInteger;

public class BluetoothNameEvent {
    private static final AtomicInteger ids = new AtomicInteger(0);

    public final int id;
    public String name;

    public BluetoothNameEvent(int id) {
        this.id = id;
    }

    public static int createId() {
        return ids.incrementAndGet();
    }
}
