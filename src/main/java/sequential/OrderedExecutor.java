/*
 * Runs the tasks handed to it one after another, in order, on an underlying executor (Guava's
 * sequential executor, as the app carries it): one worker (TaskRunnable kind 11) drains queue while
 * state is RUNNING (4); state is IDLE (1) when no worker is out, QUEUING (2) while one is being
 * submitted and QUEUED (3) once submitted. workerRunCount counts the worker's runs, so a submit can
 * tell whether the worker already started.
 */
package sequential;

import app.tasks3.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class OrderedExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(OrderedExecutor.class.getName());

    public final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();
    public int state = 1;
    public long workerRunCount;
    private final TaskRunnable worker = new TaskRunnable(11, this, null);

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        if (task == null) {
            throw new NullPointerException();
        }
        long oldRunCount;
        synchronized (queue) {
            if (state == 4 || state == 3) {
                queue.add(task);
                return;
            }
            oldRunCount = workerRunCount;
            queue.add(task);
            state = 2;
        }
        try {
            executor.execute(worker);
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(task);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }
        synchronized (queue) {
            if (workerRunCount == oldRunCount && state == 2) {
                state = 3;
            }
        }
    }
}
