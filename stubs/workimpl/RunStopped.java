// Stand-in for WorkManager's WorkerWrapper resolution under the name the callers use: the worker was
// stopped, with the stop reason.
package workimpl;

public final class RunStopped extends RunOutcome {
    public final int reason;

    public RunStopped(int reason) {
        this.reason = reason;
    }
}
