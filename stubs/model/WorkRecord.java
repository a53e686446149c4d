// Stand-in for WorkManager's WorkSpec.WorkInfoPojo under the name the callers use (the app's renamed WorkManager
// copy): what a query of work infos reads for one work; the mapper turns it into a WorkStatus.
package model;

import androidx.work.BackoffPolicy;

import java.util.ArrayList;
import java.util.List;

import work.WorkConstraints;
import work.WorkData;
import work.WorkState;

public final class WorkRecord {
    public String id;
    public WorkState state;
    public WorkData output = WorkData.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints = WorkConstraints.NONE;
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public int periodCount;
    public int generation;
    public long nextScheduleTimeOverride;
    public int stopReason;
    public String traceTag;
    public List<String> tags = new ArrayList<>();
    public List<WorkData> progress = new ArrayList<>();
}
