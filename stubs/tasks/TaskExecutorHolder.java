// Stand-in for Play services' TaskExecutors under the name the callers use: DEFAULT is the real main-thread executor, where task listeners run unless another is given.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder {
    public static final Executor DEFAULT = TaskExecutors.MAIN_THREAD;

    private TaskExecutorHolder() {
    }
}
