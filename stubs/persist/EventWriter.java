// Stand-in for crash reporting's session event writer (Crashlytics' SessionReportingCoordinator,
// not served) under the name the callers use: crash reporting is a plain stand-in, so a non-fatal
// event handed to writeEvent is not persisted or sent anywhere.
package persist;

public class EventWriter {
    public void writeEvent(Throwable error, Thread thread, String type, Object event, boolean fatal) {
    }
}
