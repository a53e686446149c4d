// Stands in for WorkManager's WorkInfo.State under a short name (the app's renamed WorkManager copy).
package l7;

public enum b0_2 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    /** isFinished: the work has ended and will not run again. */
    public boolean a() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
