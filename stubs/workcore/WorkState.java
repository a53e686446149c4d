// Stand-in for WorkManager's WorkInfo.State under the name the callers use (the app's renamed WorkManager copy):
// the state of a stored work, in the real order; of() and toState() turn it into the real state and back.
package workcore;

import androidx.work.WorkInfo;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    /** Succeeded, failed and cancelled work never runs again. */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }

    public static WorkState of(WorkInfo.State state) {
        return state == null ? null : valueOf(state.name());
    }

    public WorkInfo.State toState() {
        return WorkInfo.State.valueOf(name());
    }
}
