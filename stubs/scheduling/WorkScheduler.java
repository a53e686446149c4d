// Stand-in for WorkManager's DelayedWorkTracker under the name the callers use (the app carries a renamed copy of
// WorkManager): a delayed work item is handed, when its time comes (app.tasks2.BackgroundTask kind 20), to the
// immediate scheduler held in scheduler. TAG is the tracker's log tag, as WorkManager prefixes it.
package scheduling;

import workdata.WorkItem;

public class WorkScheduler {
    public static final String TAG = "WM-DelayedWorkTracker";

    public final Scheduler scheduler;

    public WorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** WorkManager's Scheduler as the tracker calls it: schedules the given work items now. */
    public interface Scheduler {
        void schedule(WorkItem... items);
    }
}
