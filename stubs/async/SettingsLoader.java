/*
 * Stands in for Play services' SuccessContinuation under the name the callers use: from a task's
 * result it makes the next task.
 */
package async;

public interface SettingsLoader {
    SettingsTask thenTask(Object result) throws Exception;
}
