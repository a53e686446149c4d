/*
 * Stand-in for Play services' SuccessContinuation under the name the callers use: turns the result
 * of a task that succeeded into the next task.
 */
package tasks;

public interface SuccessStep {
    PendingTask proceed(Object result) throws Exception;
}
