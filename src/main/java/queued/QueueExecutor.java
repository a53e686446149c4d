/*
 * Runs the tasks handed to it one at a time, in order, on the executor it wraps (the app's copy
 * of Guava's SequentialExecutor). One worker (TaskRunnable kind 26) drains queue; state is 1 idle,
 * 2 queuing (a worker is being submitted), 3 queued (the worker is submitted) or 4 running, and
 * workerRunCount counts the runs of a worker. All of these are guarded by queue.
 */
package queued;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.Supplier;
import java.util.logging.Logger;

import app.tasks3.TaskRunnable;

public final class QueueExecutor implements Executor {
    /** The logger for failed tasks, made on first use. */
    public static final Supplier<Logger> lazyLogger = new Supplier<Logger>() {
        private volatile Logger logger;

        @Override
        public Logger get() {
            Logger current = logger;
            if (current == null) {
                current = Logger.getLogger(QueueExecutor.class.getName());
                logger = current;
            }
            return current;
        }
    };

    private final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();
    public int state = 1;
    public long workerRunCount = 0;

    public QueueExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        Runnable submittedTask;
        long oldRunCount;
        synchronized (queue) {
            if (state == 4 || state == 3) {
                queue.add(task);
                return;
            }
            oldRunCount = workerRunCount;
            submittedTask = task::run;
            queue.add(submittedTask);
            state = 2;
        }
        try {
            executor.execute(new TaskRunnable(26, this, null));
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(submittedTask);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }
        if (state != 2) {
            return;
        }
        synchronized (queue) {
            if (workerRunCount == oldRunCount && state == 2) {
                state = 3;
            }
        }
    }

    @Override
    public String toString() {
        return "QueueExecutor@" + System.identityHashCode(this) + "{" + executor + "}";
    }
}
