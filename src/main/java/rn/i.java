/*
 * A sequential executor under its short name (Guava's SequentialExecutor as the app carries it,
 * like sequential.OrderedExecutor): tasks run one after another, in order, on the underlying
 * executor a. One worker (TaskRunnable2 kind 10, e) drains the queue b while state c is RUNNING (4);
 * c is IDLE (1) when no worker is out, QUEUING (2) while one is being submitted and QUEUED (3) once
 * submitted. d counts the worker's runs, so a submit can tell whether the worker already started.
 * f is the logger the worker reports task failures to.
 */
package rn;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import hsdp.TaskRunnable2;

public final class i implements Executor {
    public static final Logger f = Logger.getLogger(i.class.getName());

    public final Executor a;
    public final ArrayDeque b = new ArrayDeque();
    public int c = 1;
    public long d;
    public final TaskRunnable2 e = new TaskRunnable2(this, 10);

    public i(Executor executor) {
        this.a = executor;
    }

    @Override
    public void execute(Runnable task) {
        if (task == null) {
            throw new NullPointerException();
        }
        long oldRunCount;
        synchronized (b) {
            // A worker is out or about to run: it will take the task from the queue.
            if (c == 4 || c == 3) {
                b.add(task);
                return;
            }
            oldRunCount = d;
            b.add(task);
            c = 2;
        }
        try {
            a.execute(e);
        } catch (RuntimeException | Error t) {
            synchronized (b) {
                boolean removed = (c == 1 || c == 2) && b.removeLastOccurrence(task);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }
        synchronized (b) {
            // Unless the worker has already started, the submitted worker is now queued.
            if (d == oldRunCount && c == 2) {
                c = 3;
            }
        }
    }
}
