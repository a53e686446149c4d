/*
 * Stand-in for ML Kit's usage log event (not served) under the name the callers use: the event an
 * EventSource makes from a filled log event builder (kind 0); the logging stand-in sends nothing, so
 * the event only keeps what it was made from.
 */
package events;

public final class LogEvent {
    public final Object builder;
    public final int kind;

    /** The event's log level (0 for the lowest, sent with the lowest transport priority). */
    public int level;

    public LogEvent(Object builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    /** The event in the transport's encoding (0 json, else proto); the stand-in carries no content. */
    public byte[] encode(int type) {
        return new byte[0];
    }
}
