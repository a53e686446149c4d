// Stand-in for WorkManager's WorkerWrapper resolution under the name the callers use: the worker ran to
// its end and gave back result.
package workimpl;

import workcore.WorkerResult;

public final class RunCompleted extends RunOutcome {
    public final WorkerResult result;

    public RunCompleted(WorkerResult result) {
        this.result = result;
    }
}
