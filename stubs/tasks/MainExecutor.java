// Stand-in for Play services' TaskExecutors.MAIN_THREAD under the name the callers use: INSTANCE runs each task on the main thread, handing it to the real executor.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public enum MainExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        TaskExecutors.MAIN_THREAD.execute(command);
    }
}
