// Stand-in for Play services' Task under the name the callers use: the task whose completion a
// CompletionListener hears; it wraps the real Task.
package completion;

import com.google.android.gms.tasks.Task;

public class PendingTask {
    public final Task<?> task;

    public PendingTask(Task<?> task) {
        this.task = task;
    }
}
