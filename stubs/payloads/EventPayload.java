/*
 * Stand-in for ML Kit's usage log event payload (not served) under the name the callers use: the
 * event built for the log and the kind it was made with; logging is not served, so it is only
 * handed on.
 */
package payloads;

public class EventPayload {
    public final Object event;
    public final int kind;

    public EventPayload(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
