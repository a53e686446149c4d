/*
 * A task waiting in a sending queue: when its turn comes (TaskRunnable tag 1) it is handed to its
 * dispatcher, which sends it.
 */
package queue;

public class QueuedTask {
    public final Dispatcher dispatcher;

    public QueuedTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Sends a queued task whose turn has come. */
    public interface Dispatcher {
        void dispatch(QueuedTask task);
    }
}
