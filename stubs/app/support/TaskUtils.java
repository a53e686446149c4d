/*
 * Stands in for Play services' Tasks under the name crash reporting uses; forResult hands on to
 * Tasks.forResult.
 */
package app.support;

import app.task.TaskResult;

import com.google.android.gms.tasks.Tasks;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static TaskResult forResult(Object result) {
        return new TaskResult(Tasks.forResult(result));
    }
}
