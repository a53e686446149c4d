/*
 * The minimum time between two runs of a throttled action, in milliseconds; MultiDelegate's kind
 * 19 holds a 500 ms one.
 */
package timing;

public final class Throttle {
    public final long intervalMillis;

    public Throttle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
