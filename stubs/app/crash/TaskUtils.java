// Stand-in for the crash reporter's task helpers (crash reporting is not served): forResult gives a
// finished task, await waits up to 4 seconds for a Play services task, a TaskResult or a Future.
package app.crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.task.TaskResult;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static TaskResult forResult(Object value) {
        return new TaskResult(Tasks.forResult(value));
    }

    public static Object await(Object task) throws Exception {
        if (task instanceof TaskResult) {
            task = ((TaskResult) task).task;
        }
        if (task instanceof Task) {
            return Tasks.await((Task) task, 4, TimeUnit.SECONDS);
        }
        if (task instanceof Future) {
            return ((Future) task).get(4, TimeUnit.SECONDS);
        }
        return null;
    }
}
