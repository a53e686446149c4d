/*
 * Stands in for Play services' TaskExecutors under the name the location settings click uses: MAIN
 * runs listeners on the main thread; hands on to TaskExecutors.MAIN_THREAD.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor MAIN = TaskExecutors.MAIN_THREAD;

    private TaskThreads() {
    }
}
