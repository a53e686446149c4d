package worker;

/**
 * Handle on a running worker, kept by the screen that started it so the work can be stopped when
 * the screen's dialog closes.
 */
public interface WorkerHandle {
    void stop();
}
