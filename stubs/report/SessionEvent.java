/*
 * Stand-in for crash reporting's event metadata (Crashlytics' EventMetadata; crash reporting is not
 * served, nothing is reported): the session an event belongs to, its time in seconds and its
 * additional custom keys.
 */
package report;

import java.util.Map;

public class SessionEvent {
    public final String sessionId;
    public final long timestamp;
    public final Map additionalCustomKeys;

    public SessionEvent(String sessionId, long timestamp, Map additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
