/*
 * Stands in for one of media3's analytics listener event lambdas of the app's player copy: the
 * first frame was rendered to output at renderTime, at the event time given. Analytics: the
 * collector stand-in tells no listener, so the event is only held.
 */
package playerevents;

public final class EventPayload {
    public final Object eventTime;
    public final Object output;
    public final long renderTime;

    public EventPayload(Object eventTime, Object output, long renderTime) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTime = renderTime;
    }
}
