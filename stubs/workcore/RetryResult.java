// Stand-in for WorkManager's ListenableWorker.Result.Retry under the name the callers use: the run should
// be tried again later.
package workcore;

public final class RetryResult extends WorkerResult {
}
