// Stand-in for WorkManager's CancelWorkRunnable.cancel under the name the callers use: cancels the work
// of the given id (and, as WorkManager does, the work that depends on it) through the real WorkManager.
package app.work.cancel;

import app.work.WorkScheduler;

import java.util.UUID;

public final class WorkCanceller {
    private WorkCanceller() {
    }

    public static void cancel(String workSpecId, WorkScheduler scheduler) {
        scheduler.a.cancelWorkById(UUID.fromString(workSpecId));
    }
}
