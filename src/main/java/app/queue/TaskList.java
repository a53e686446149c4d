/*
 * The list of running download tasks. The launcher adds a task when it starts; a task whose start
 * failed leaves the list through postError, and the error snapshot it ended with is kept for it.
 */
package app.queue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TaskList {
    public final ArrayList<Object> tasks = new ArrayList<>();
    public final Map<Object, Object> errors = new HashMap<>();

    /** Adds the task unless it is listed already. */
    public synchronized void add(Object task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    /** Takes the task off the list and keeps the error snapshot it ended with. */
    public synchronized void postError(Object task, Object errorSnapshot) {
        tasks.remove(task);
        errors.put(task, errorSnapshot);
    }
}
