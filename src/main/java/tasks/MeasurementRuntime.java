/*
 * The measurement runtime as the base adapter's service role reaches it: its context, clock, log,
 * worker and settings; checkInitialized requires a part to be there (analytics is a plain
 * stand-in here).
 */
package tasks;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.x9_2;

import settings.Settings;

public class MeasurementRuntime {
    public Context context;
    public Clock clock;
    public RuntimeLog log;
    public x9_2 worker;
    public Settings settings;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
