/*
 * Stand-in for Play services' OnCompleteListener under the name the callers use, told when a task
 * has finished. The callers type the task three ways (TaskHandle, TaskResult, HsdpClientState,
 * each a subtype of the one before); an implementer overrides one, and each hands a task of the
 * narrower type on to the next.
 */
package tasks;

public interface CompletionListener {
    default void onComplete(TaskHandle task) {
        if (task instanceof TaskResult) {
            onComplete((TaskResult) task);
        }
    }

    default void onComplete(TaskResult task) {
        if (task instanceof HsdpClientState) {
            onComplete((HsdpClientState) task);
        }
    }

    default void onComplete(HsdpClientState task) {
    }
}
