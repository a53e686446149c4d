/*
 * The measurement service as the install-referrer check sees it: its context and log; checkInitialized
 * requires a part to be there (analytics is a plain stand-in here).
 */
package app.tasks;

import android.content.Context;

public class MeasurementService {
    public final Context context;
    public final MeasurementLog log = new MeasurementLog();

    public MeasurementService(Context context) {
        this.context = context;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
