/*
 * Runs the tasks handed to it one after another on the executor it wraps. Each task is wrapped in
 * a TaskDispatcher of kind 14, which runs it and then calls scheduleNext, so the next task starts
 * only when the one before has finished.
 */
package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.dialog.TaskDispatcher;

public final class SerialExecutor implements Executor {

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskDispatcher(14, command, this));
        if (active == null) {
            scheduleNext();
        }
    }

    /** Starts the next waiting task, if any. */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
