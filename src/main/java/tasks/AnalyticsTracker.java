/*
 * The measurement runtime as the app-measurement receiver sees it: its logger and the listener that
 * is told when upload batches are available; checkInitialized requires a part to be there
 * (analytics is a plain stand-in here: nothing builds the listener, so nothing is uploaded).
 */
package tasks;

import com.google.android.gms.internal.measurement.x9_2;

public class AnalyticsTracker {
    public final BaseOperation logger = new BaseOperation();
    public x9_2 batchListener;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
