/*
 * Stand-in for Play services' task implementation under the name the callers use (see
 * TaskHandle): canceled tells whether the task was cancelled.
 */
package tasks;

public class TaskState extends TaskResult {
    public volatile boolean canceled;

    @Override
    public void cancel() {
        super.cancel();
        this.canceled = true;
    }
}
