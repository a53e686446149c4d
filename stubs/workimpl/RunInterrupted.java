// Stand-in for WorkManager's WorkerWrapper resolution under the name the callers use: the run was
// interrupted; retry says whether the work is to be run again.
package workimpl;

public final class RunInterrupted extends RunOutcome {
    public final boolean retry;

    public RunInterrupted(boolean retry) {
        this.retry = retry;
    }
}
