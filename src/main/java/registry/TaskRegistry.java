/*
 * The results of tasks still pending, guarded by lock; a task's result is removed when the task
 * completes.
 */
package registry;

import java.util.HashSet;
import java.util.Set;

public final class TaskRegistry {
    public final Object lock = new Object();
    public final Set pending = new HashSet();
}
