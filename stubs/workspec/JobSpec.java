/*
 * Stand-in for WorkManager's WorkSpec under the name the callers use (the app carries a renamed copy of
 * WorkManager): everything stored about one piece of work. The short constructor takes the defaults for a new
 * spec; the long one takes every value (its last argument is the Kotlin default mask of the copy: the one
 * defaulted value, the generation, starts at 0). Its id, generation and constraints are those of
 * workspec.WorkItemSpec, the same spec under another name.
 */
package workspec;

import work.QuotaPolicy;
import work.RetryPolicy;
import work.WorkConstraints;
import work.WorkData;
import work.WorkState;

public final class JobSpec extends WorkItemSpec {
    public static final String LOG_TAG = "WM-WorkSpec";

    public WorkState state;
    public String workerClassName;
    public String inputMergerClassName;
    public WorkData input;
    public WorkData output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public int runAttemptCount;
    public RetryPolicy backoffPolicy;
    public long backoffDelay;
    public long lastEnqueueTime;
    public long minimumRetention;
    public long scheduleRequestedAt;
    public boolean expedited;
    public QuotaPolicy quotaPolicy;
    public int periodCount;
    public long scheduleOverride;
    public int overrideGeneration;
    public int stopReason;
    public String traceTag;
    public Boolean backoffOnInterruption;

    public JobSpec(String id, String workerClassName) {
        this(id, WorkState.ENQUEUED, workerClassName, "androidx.work.OverwritingInputMerger", WorkData.EMPTY,
                WorkData.EMPTY, 0L, 0L, 0L, WorkConstraints.NONE, 0, RetryPolicy.EXPONENTIAL, 30000L, -1L, 0L, -1L,
                false, QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST, 0, Long.MAX_VALUE, 0, -256, null, null, 0);
    }

    public JobSpec(String id, WorkState state, String workerClassName, String inputMergerClassName, WorkData input,
                   WorkData output, long initialDelay, long intervalDuration, long flexDuration,
                   WorkConstraints constraints, int runAttemptCount, RetryPolicy backoffPolicy, long backoffDelay,
                   long lastEnqueueTime, long minimumRetention, long scheduleRequestedAt, boolean expedited,
                   QuotaPolicy quotaPolicy, int periodCount, long scheduleOverride, int overrideGeneration,
                   int stopReason, String traceTag, Boolean backoffOnInterruption, int defaults) {
        super(id);
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelay = backoffDelay;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetention = minimumRetention;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.quotaPolicy = quotaPolicy;
        this.periodCount = periodCount;
        this.generation = 0;
        this.scheduleOverride = scheduleOverride;
        this.overrideGeneration = overrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnInterruption = backoffOnInterruption;
    }
}
