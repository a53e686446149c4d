// Stand-in for WorkManager's ExecutionListener under the name the callers use (the app's renamed WorkManager
// copy): told when a work has finished executing, and whether it is to be rescheduled.
package workimpl;

import workmodel.WorkGenerationalId;

public interface ExecutionListener {
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
