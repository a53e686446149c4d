/*
 * Runs tasks one at a time, in the order they were handed in, on an underlying executor: each task
 * goes out as a TaskRunnable kind 15, which marks runningThread while it runs and calls runNext
 * when it is done (or has failed), so the next queued task starts only then.
 */
package serial;

import app.tasks3.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialRunner implements Executor {
    public final Executor executor;
    public final Object runningThread = new AtomicReference<Thread>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (active) {
                return;
            }
            active = true;
        }
        runNext();
    }

    /** Starts the next queued task, or marks the runner idle when none is left. */
    public void runNext() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            if (next == null) {
                active = false;
                return;
            }
        }
        executor.execute(new TaskRunnable(15, this, next));
    }
}
