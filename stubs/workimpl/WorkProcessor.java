/*
 * Stand-in for WorkManager's Processor under the name the callers use (the app's renamed WorkManager
 * copy): it starts the wrapper of each enqueued work id and keeps it until the work has run. lock
 * (work.Processor's) guards enqueuedWorkers (work id to running wrapper), workRuns (work id to the
 * start tokens of its generation) and executionListeners (told when a work has run). context,
 * configuration, taskExecutor and workDatabase are handed on to each wrapper's builder.
 */
package workimpl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Logger;

import coroutines.Dispatcher;

import db.WorkDatabase;

import exec.SerialExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkProcessor extends work.Processor {
    public static final String TAG = Logger.tagWithPrefix("Processor");

    public final Context context;
    public final Configuration configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final Map<String, WorkerWrapper> enqueuedWorkers = new HashMap<>();
    public final Map<String, Set<StartStopToken>> workRuns = new HashMap<>();
    public final List<ExecutionListener> executionListeners = new ArrayList<>();

    public WorkProcessor(Context context, Configuration configuration, TaskExecutor taskExecutor,
            WorkDatabase workDatabase) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
    }

    /** The running wrapper of a work id, or null; the caller holds lock. */
    public WorkerWrapper getWorker(String workSpecId) {
        return enqueuedWorkers.get(workSpecId);
    }

    /** Forgets a work id once it has run: its wrapper and its tokens; the caller holds lock. */
    public WorkerWrapper removeWorker(String workSpecId) {
        workRuns.remove(workSpecId);
        return enqueuedWorkers.remove(workSpecId);
    }

    /**
     * WorkManager's task executor as the copy reads it: serialExecutor runs the processor's
     * follow-up tasks one after another, dispatcher runs the workers; both hand on to the real
     * task executor's.
     */
    public static final class TaskExecutor {
        public final SerialExecutor serialExecutor;
        public final Dispatcher dispatcher;

        public TaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor) {
            this.serialExecutor = new SerialExecutor(taskExecutor.getSerialTaskExecutor());
            this.dispatcher = new Dispatcher(taskExecutor.getTaskCoroutineDispatcher());
        }
    }
}
