/*
 * Hook the measurement runtime calls for each event it logs: origin, name, parameters and time.
 * BaseViewModel implements it by handing the event to the app's remote listener.
 */
package app.tasks;

import android.os.Bundle;

public interface MeasurementEventHook {
    void logEvent(String origin, String name, Bundle bundle, long timestamp);
}
