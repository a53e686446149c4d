package app.misc;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs the commands given to it one after another on an underlying executor, never two at once.
 * The drain job (a DispatchRunnable of kind 7) takes commands from queue while running is set.
 */
public final class SequentialExecutor implements Executor {
    public final ArrayDeque queue = new ArrayDeque();
    public final Executor executor;
    public final Runnable drainTask = new DispatchRunnable(7, this);
    public boolean running;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.queue) {
            this.queue.addLast(command);
            // A drain already running takes the new command itself.
            if (this.running) {
                return;
            }
        }
        try {
            this.executor.execute(this.drainTask);
        } catch (RejectedExecutionException e) {
            synchronized (this.queue) {
                this.queue.removeLastOccurrence(command);
            }
            throw e;
        }
    }
}
