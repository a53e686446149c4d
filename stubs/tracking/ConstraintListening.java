/*
 * Stand-in for WorkManager's constraint listening (WorkConstraintsTrackerKt.listen) under the name
 * the app's WorkManager copy uses: listen starts tracking one work spec's constraints and gives
 * the job that does it. A plain stand-in: the copy's constraints tracker and spec are not the
 * served WorkManager's types, so nothing is tracked and the listener is never told; the job
 * stays active until the scheduler cancels it.
 */
package tracking;

import async.AsyncDispatcher;
import async.AsyncJob;

import kotlinx.coroutines.JobKt;

import workspec.WorkItemSpec;

public final class ConstraintListening {
    private ConstraintListening() {
    }

    public static AsyncJob listen(Object constraintsTracker, WorkItemSpec spec, AsyncDispatcher dispatcher,
            Object listener) {
        return new AsyncJob(JobKt.Job(null));
    }
}
