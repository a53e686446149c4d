/*
 * Stand-in for ML Kit's telemetry log event (the record a detection event source builds for its
 * logger: the event message and its kind). ML Kit's telemetry is not served and nothing is logged;
 * it only carries the two values.
 */
package results;

public final class PendingResult {
    public final Object event;
    public final int kind;

    public PendingResult(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
