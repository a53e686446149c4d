/*
 * The analytics service as the app's event callbacks reach it (analytics is a plain stand-in):
 * holder is the app's measurement holder, whose session logs events that carry no app id, and
 * getTracker hands out the service's worker, which runs the posted event jobs one at a time off the
 * calling thread.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppEventTask {
    /** Runs the service's jobs in order on one background thread. */
    public static final class Tracker {
        private final ExecutorService worker = Executors.newSingleThreadExecutor();

        public void track(Runnable job) {
            worker.execute(job);
        }
    }

    public AppHolder holder;
    private final Tracker tracker = new Tracker();

    public AppEventTask(AppHolder holder) {
        this.holder = holder;
    }

    public Tracker getTracker() {
        return tracker;
    }
}
