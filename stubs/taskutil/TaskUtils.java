/*
 * Stand-in for Play services' Tasks under the name the callers use, over the app's task copy
 * (tasks.TaskHandle): forResult gives a task already finished with the value; whenAll a task that
 * finishes (with null) once every given task has finished, or fails with the first failure.
 */
package taskutil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskHandle;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static PendingTask forResult(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }

    public static PendingTask whenAll(List tasks) {
        PendingTask all = new PendingTask();
        if (tasks == null || tasks.isEmpty()) {
            all.setResult(null);
            return all;
        }
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        for (Object item : tasks) {
            ((TaskHandle) item).addCompleteListener(new CompletionListener() {
                @Override
                public void onComplete(TaskHandle task) {
                    Exception failure = task.getException();
                    if (failure != null) {
                        all.trySetException(failure);
                    } else if (remaining.decrementAndGet() == 0) {
                        all.trySetResult(null);
                    }
                }
            });
        }
        return all;
    }
}
