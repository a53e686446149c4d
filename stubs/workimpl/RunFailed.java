// Stand-in for WorkManager's WorkerWrapper resolution under the name the callers use: the worker could
// not be run (it failed before giving a result).
package workimpl;

public final class RunFailed extends RunOutcome {
}
