/*
 * A task waiting on a source: when TaskRunnable kind 24 runs it, it subscribes to its source
 * (a Subscriber) with a MultiCallback2(24) that reports back to the task.
 */
package pending;

public final class PendingTask {
    public final Object source;

    public PendingTask(Object source) {
        this.source = source;
    }
}
