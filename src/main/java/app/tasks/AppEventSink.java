/*
 * Callback contract that receives an event's origin, name, parameter bundle and timestamp.
 */
package app.tasks;

import android.os.Bundle;

public interface AppEventSink {
    public void handleEvent(String origin, String name, Bundle params, long timestamp);
}
