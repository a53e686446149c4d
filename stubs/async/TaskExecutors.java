/*
 * Stands in for Play services' TaskExecutors under the name the callers use: IMMEDIATE is the
 * executor that runs listeners on the thread that completes the task.
 */
package async;

public final class TaskExecutors {
    public static final ImmediateExecutor IMMEDIATE = new ImmediateExecutor();

    private TaskExecutors() {
    }
}
