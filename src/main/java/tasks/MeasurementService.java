/*
 * The measurement service as the event interceptor reaches it: its context (null until one is
 * set) and the scheduler that events with an app id are posted to, a handler on the service's own
 * worker thread (analytics is a plain stand-in here: the posted work only logs).
 */
package tasks;

import android.os.Handler;
import android.os.HandlerThread;

public class MeasurementService {
    public MeasurementContext context;
    private Handler scheduler;

    public synchronized Handler getScheduler() {
        if (scheduler == null) {
            HandlerThread thread = new HandlerThread("Measurement Worker");
            thread.start();
            scheduler = new Handler(thread.getLooper());
        }
        return scheduler;
    }
}
