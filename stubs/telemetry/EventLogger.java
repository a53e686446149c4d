/*
 * Stand-in for ML Kit's telemetry logger (not served) under the name the callers use: the session
 * its events belong to. Telemetry is not sent, so nothing is logged through it.
 */
package telemetry;

public class EventLogger {
    public final String sessionName;

    public EventLogger(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionName() {
        return sessionName;
    }
}
