/*
 * Stand-in for Play services' Tasks.forException under the name the callers use: a task that has
 * already failed with the given exception (the task stand-ins of stubs/tasks).
 */
package support;

import tasks.PlayTask;
import tasks.ScanTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static ScanTask failedTask(Exception exception) {
        PlayTask task = new PlayTask();
        task.setException(exception);
        return task;
    }
}
