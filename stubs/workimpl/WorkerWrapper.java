/*
 * Stand-in for WorkManager's WorkerWrapper under the name the callers use (the app's renamed
 * WorkManager copy): one run of one work spec, made from its builder. workDescription is what the
 * log lines name it by; enqueuedDependents the works enqueued once this one succeeded. reschedule,
 * resetPeriodic and setFailed settle the stored state after a run, each in a transaction of the
 * work database through the real WorkSpecDao; stopWith and finishWith are the static forms the
 * result step calls.
 */
package workimpl;

import androidx.work.Data;

import builders.WorkerWrapperBuilder;

import db.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import workcore.FailureResult;
import workcore.WorkState;
import workcore.WorkerResult;

import workmodel.DependencyDao;
import workmodel.WorkSpec;
import workmodel.WorkSpecDao;

public class WorkerWrapper {
    public final WorkSpec workSpec;
    public final String workSpecId;
    public final WorkProcessor.TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final WorkSpecDao workSpecDao;
    public final DependencyDao dependencyDao;
    public final String workDescription;
    public final List<String> enqueuedDependents = new ArrayList<>();

    public WorkerWrapper(WorkerWrapperBuilder builder) {
        this.workSpec = builder.workSpec;
        this.workSpecId = workSpec.id;
        this.taskExecutor = builder.taskExecutor;
        this.workDatabase = builder.workDatabase;
        this.workSpecDao = workDatabase.workSpecDao();
        this.dependencyDao = workDatabase.dependencyDao();
        this.workDescription = "Work [ id=" + workSpecId + ", tags={ " + String.join(", ", builder.tags) + " } ]";
    }

    /** Puts the work back to enqueued from now, to run again; stopReason is kept as the work's stop reason. */
    public void reschedule(int stopReason) {
        workDatabase.runInTransaction(() -> {
            androidx.work.impl.model.WorkSpecDao dao = workSpecDao.dao;
            dao.setState(WorkState.ENQUEUED.toState(), workSpecId);
            dao.setLastEnqueueTime(workSpecId, System.currentTimeMillis());
            dao.resetWorkSpecNextScheduleTimeOverride(workSpecId, workSpec.spec.getNextScheduleTimeOverrideGeneration());
            dao.markWorkSpecScheduled(workSpecId, -1);
            dao.setStopReason(workSpecId, stopReason);
            return null;
        });
    }

    /** A periodic work is never finished by a run: it is enqueued again for its next period. */
    public void resetPeriodic() {
        workDatabase.runInTransaction(() -> {
            androidx.work.impl.model.WorkSpecDao dao = workSpecDao.dao;
            dao.setLastEnqueueTime(workSpecId, System.currentTimeMillis());
            dao.setState(WorkState.ENQUEUED.toState(), workSpecId);
            dao.resetWorkSpecNextScheduleTimeOverride(workSpecId, workSpec.spec.getNextScheduleTimeOverrideGeneration());
            dao.incrementPeriodCount(workSpecId);
            dao.resetWorkSpecRunAttemptCount(workSpecId);
            dao.markWorkSpecScheduled(workSpecId, -1);
            return null;
        });
    }

    /** Marks the work and every work that waits on it failed (cancelled ones stay cancelled); the work keeps the failure's output. */
    public void setFailed(WorkerResult result) {
        workDatabase.runInTransaction(() -> {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(workSpecId);
            while (!ids.isEmpty()) {
                String id = ids.remove(ids.size() - 1);
                if (workSpecDao.getState(id) != WorkState.CANCELLED) {
                    workSpecDao.setState(WorkState.FAILED, id);
                }
                ids.addAll(dependencyDao.getDependents(id));
            }
            Data output = result instanceof FailureResult ? ((FailureResult) result).outputData : Data.EMPTY;
            workSpecDao.dao.resetWorkSpecNextScheduleTimeOverride(workSpecId, workSpec.spec.getNextScheduleTimeOverrideGeneration());
            workSpecDao.dao.setOutput(workSpecId, output);
            return null;
        });
    }

    /** Ends the run with a failure result: the work and its dependents are failed, nothing is rescheduled. */
    public static void finishWith(WorkerWrapper wrapper, WorkerResult result) {
        wrapper.setFailed(result);
    }

    /** Resets a stopped work to enqueued with the stop reason; the work is then to be rescheduled. */
    public static boolean stopWith(WorkerWrapper wrapper, int stopReason) {
        wrapper.workDatabase.runInTransaction(() -> {
            wrapper.workSpecDao.setState(WorkState.ENQUEUED, wrapper.workSpecId);
            wrapper.workSpecDao.dao.setStopReason(wrapper.workSpecId, stopReason);
            return null;
        });
        return true;
    }
}
