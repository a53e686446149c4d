/*
 * Stand-in for ML Kit's MlKitException (not served) under the name the callers use: the failure
 * of an ML Kit task, with its cause.
 */
package mlkit;

public class TaskException extends Exception {
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
