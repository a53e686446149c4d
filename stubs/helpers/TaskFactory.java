// Stand-in for Play services' Tasks as the crash reporter's copy names it: completed gives a finished task with the
// value, whenAll a task that finishes when all the given tasks have; both hand on to the real Tasks.
package helpers;

import com.google.android.gms.tasks.Task;

import java.util.Collection;

public final class TaskFactory {
    private TaskFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T completed(Object value) {
        return (T) com.google.android.gms.tasks.Tasks.forResult(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T whenAll(Collection tasks) {
        return (T) com.google.android.gms.tasks.Tasks.whenAll((Collection<? extends Task<?>>) tasks);
    }
}
