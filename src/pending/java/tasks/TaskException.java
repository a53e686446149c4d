package tasks;

/**
 * The failure of a background task, with its status code (6 wraps any unexpected throwable), an
 * optional message and the cause.
 */
public class TaskException extends Exception {
    public final int code;

    public TaskException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
