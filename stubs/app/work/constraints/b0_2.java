// Stands in for WorkManager's WorkInfo.State under the short name the work database's queries use
// (another renaming of l7.b0_2 in the app's WorkManager copy).
package app.work.constraints;

public enum b0_2 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
