/*
 * An item stamped with a time in milliseconds; items sort by time.
 */
package items;

public final class TimedItem {
    public final long time;

    public TimedItem(long time) {
        this.time = time;
    }
}
