// Stand-in for Cronet's context start-up timer (cronet-embedded, not served) under the name the callers use: when
// the timer started (uptime in ms), the timings object that the elapsed time is recorded into, and the listener told
// once the timings are complete.
package startup;

public final class StartupTimer {
    /** The recorded timings; the callers lock it while they write. */
    public Object timings;
    public long startTime;
    /** Told once the timings are complete. */
    public Object listener;
}
