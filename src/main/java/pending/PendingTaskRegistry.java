/*
 * The tasks still running for a screen, kept under one lock; a finished task's callback is taken
 * out of pending (app.holder.BaseViewModel.onComplete).
 */
package pending;

import java.util.HashSet;
import java.util.Set;

public class PendingTaskRegistry {
    public final Object lock = new Object();
    public final Set<Object> pending = new HashSet<>();
}
