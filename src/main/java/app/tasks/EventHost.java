/*
 * The analytics runtime's connection to the measurement service, as ReferenceTask uses it: set up
 * (init), connect, hand out the app's request settings and run posted work. Analytics is a plain
 * stand-in here: there is no service, so connecting does nothing, the settings carry no data and
 * posted work is dropped.
 */
package app.tasks;

import com.google.android.gms.measurement.internal.zzt;

public class EventHost {

    public void init() {
    }

    public void connect() {
    }

    /** The app's request settings; none are measured, so they are empty. */
    public zzt getSettings(boolean refresh) {
        return new zzt();
    }

    /** Work for the service; with no service it never runs. */
    public void post(Runnable task) {
    }
}
