// Stand-in for WorkManager's ExecutionListener under the name the callers use: told when a piece of work
// has finished executing, and whether it is to be rescheduled.
package app.work;

import app.workspec.WorkId;

public interface CompletionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
