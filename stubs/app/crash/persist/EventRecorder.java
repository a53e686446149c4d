// Stand-in for the crash reporter's event recorder; crash reporting is not served, so recorded
// events are dropped.
package app.crash.persist;

import app.crash.model.EventData;

public class EventRecorder {
    public void record(Throwable throwable, Thread thread, String type, EventData data, boolean fatal) {
    }
}
