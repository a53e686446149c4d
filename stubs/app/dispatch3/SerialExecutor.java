// Stands in for a serial executor of Cronet's impl (not served): runnables queued in order, drained one at a time on the wrapped executor by drainTask.
package app.dispatch3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor executor;
    /** Drains the queue; built by whoever wires this executor to its drain loop. */
    public Runnable drainTask;
    public boolean running;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    /** kind tells the call sites apart (TypedDelegate's executor supplier passes 1); it changes nothing. */
    public SerialExecutor(Executor executor, int kind) {
        this(executor);
    }
}
