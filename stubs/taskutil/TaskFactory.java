/*
 * Stand-in for Play services' Tasks.forException under the name the callers use: a task that has
 * already failed with the given exception.
 */
package taskutil;

import tasks.PendingTask;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask failed(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }
}
