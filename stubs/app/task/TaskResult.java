/*
 * Stands in for Play services' Task as crash reporting's continuations return it; wraps a
 * com.google.android.gms.tasks.Task.
 */
package app.task;

import com.google.android.gms.tasks.Task;

public class TaskResult {
    public final Task<Object> task;

    public TaskResult(Task<Object> task) {
        this.task = task;
    }
}
