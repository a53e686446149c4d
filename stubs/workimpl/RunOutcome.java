// Stand-in for WorkManager's WorkerWrapper resolution (how running a worker ended) under the name the
// callers use: completed with a result, failed, stopped for a reason, or interrupted.
package workimpl;

public abstract class RunOutcome {
}
