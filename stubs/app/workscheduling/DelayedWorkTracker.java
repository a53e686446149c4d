// Stand-in for WorkManager's DelayedWorkTracker under the name the callers use: TAG is its log tag, and
// scheduler the scheduler that a delayed work is handed to once its delay is over.
package app.workscheduling;

import app.workmodel.WorkSpecEntry;

public class DelayedWorkTracker {
    public static final String TAG = "WM-DelayedWorkTracker";

    public final Scheduler scheduler;

    public DelayedWorkTracker(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** WorkManager's Scheduler as the tracker uses it: schedule runs a work spec. */
    public interface Scheduler {
        void schedule(WorkSpecEntry workSpec);
    }
}
