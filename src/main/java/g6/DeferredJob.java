package g6;

/**
 * A job held back until it is run (app.editor.TaskSuspendLambda kind 7 runs it).
 */
public interface DeferredJob {
    void runJob();
}
