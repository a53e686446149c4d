/*
 * A source that an observer subscribes to: app.listener.TaskRunnable kind 24 subscribes a
 * MultiCallback2 (kind 24, holding the pending task) to the task's source.
 */
package subscription;

public interface Subscriber {
    void subscribe(Object observer);
}
