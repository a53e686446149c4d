package async;

/**
 * A task that waits for an outcome and goes on once it is handed one.
 */
public interface ResumableTask {

    void resumeFrom(Completion completion);
}
