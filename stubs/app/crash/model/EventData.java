// Stand-in for the crash reporter's event data (session id, time in seconds, custom keys). Crash
// reporting is not served.
package app.crash.model;

import java.util.Map;

public final class EventData {
    public final String sessionId;
    public final long timestamp;
    public final Map keys;

    public EventData(String sessionId, long timestamp, Map keys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.keys = keys;
    }
}
