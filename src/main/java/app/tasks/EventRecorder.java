/*
 * Records measurement events (analytics is a plain stand-in here: events are dropped).
 */
package app.tasks;

import android.os.Bundle;

public class EventRecorder {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
