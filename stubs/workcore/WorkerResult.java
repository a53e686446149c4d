// Stand-in for WorkManager's ListenableWorker.Result under the name the callers use (the app's copy of the
// worker wrapper): what one run of a worker gave back, a success, a retry or a failure.
package workcore;

public abstract class WorkerResult {
}
