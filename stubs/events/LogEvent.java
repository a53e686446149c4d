/*
 * Stand-in for ML Kit's usage log event (not served) under the name the callers use: the event an
 * EventSource makes from a filled log event builder (kind 0); the logging stand-in sends nothing, so
 * the event only keeps what it was made from.
 */
package events;

public final class LogEvent {
    public final Object builder;
    public final int kind;

    public LogEvent(Object builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }
}
