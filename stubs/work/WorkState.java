// Stand-in for WorkManager's WorkInfo.State under the name the callers use (the app carries a renamed copy of
// WorkManager): the states a piece of work goes through.
package work;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
