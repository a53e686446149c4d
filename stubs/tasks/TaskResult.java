/*
 * Stand-in for Play services' Task under the name the callers use (see TaskHandle): made empty, or
 * already finished with a result or with an exception.
 */
package tasks;

public class TaskResult extends TaskHandle {
    public TaskResult() {
    }

    public TaskResult(Object result) {
        setResult(result);
    }

    public TaskResult(Exception exception) {
        setException(exception);
    }
}
