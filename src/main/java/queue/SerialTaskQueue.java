/*
 * Runs the tasks handed to it one after another on the executor it wraps (as androidx.work's
 * serial executor does): each task is wrapped in a TaskRunnable of kind 18, which runs it and
 * then, holding lock, asks for the next one (scheduleNext).
 */
package queue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.tasks3.TaskRunnable;

public final class SerialTaskQueue implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new TaskRunnable(18, this, command));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Hands the next waiting task to the executor; called with lock held. */
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
