/*
 * Stands in for the network engine's (Cronet's) init-timing record: the uptime when init started,
 * the stats object both init durations go into, and the listener told once both are known.
 */
package app.startup;

public class InitTiming {
    public final Object stats;
    public final long startUptimeMillis;
    public final Object listener;

    public InitTiming(Object stats, long startUptimeMillis, Object listener) {
        this.stats = stats;
        this.startUptimeMillis = startUptimeMillis;
        this.listener = listener;
    }
}
