// Stand-in for Play services' TaskExecutors under the name the callers use: MAIN is the real main-thread executor.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor MAIN = TaskExecutors.MAIN_THREAD;

    private TaskThreads() {
    }
}
