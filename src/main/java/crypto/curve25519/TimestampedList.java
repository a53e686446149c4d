/*
 * Holds a long timestamp with a list, both in final fields, for ordering by time.
 */
package crypto.curve25519;

import java.util.List;

public final class TimestampedList {

    public final long timestamp;

    public final List items;

    public TimestampedList(long timestamp, List items) {
        this.timestamp = timestamp;
        this.items = items;
    }
}
