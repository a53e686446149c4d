package async;

/**
 * The outcome a suspended task is resumed with (see ResumableTask).
 */
public interface Completion {
}
