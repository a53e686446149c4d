// Stand-in for WorkManager's WorkInfo under the name the callers use (the app's renamed WorkManager copy): what is
// known about one piece of work; periodicity is null for one-time work.
package work;

import java.util.Set;
import java.util.UUID;

/**
 * This stub keeps Object's identity equals and hashCode, unlike WorkManager's WorkInfo, which
 * compares field values, so equal-valued statuses differ here.
 */
public final class WorkStatus {
    public final UUID id;
    public final WorkState state;
    public final Set<String> tags;
    public final WorkData outputData;
    public final WorkData progress;
    public final int runAttemptCount;
    public final int generation;
    public final WorkConstraints constraints;
    public final long initialDelayMillis;
    public final Periodicity periodicityInfo;
    public final long nextScheduleTimeMillis;
    public final int stopReason;
    public final String traceTag;

    public WorkStatus(UUID id, WorkState state, Set<String> tags, WorkData outputData, WorkData progress,
                      int runAttemptCount, int generation, WorkConstraints constraints, long initialDelayMillis,
                      Periodicity periodicityInfo, long nextScheduleTimeMillis, int stopReason, String traceTag) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.outputData = outputData;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.constraints = constraints;
        this.initialDelayMillis = initialDelayMillis;
        this.periodicityInfo = periodicityInfo;
        this.nextScheduleTimeMillis = nextScheduleTimeMillis;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
    }
}
