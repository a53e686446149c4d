package g6;

/**
 * Work held back until it is performed (app.editor.TaskSuspendLambda kind 6 performs it).
 */
public interface DeferredAction {
    void perform();
}
