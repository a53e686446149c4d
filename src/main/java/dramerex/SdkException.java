package dramerex;

/**
 * Thrown when a value has no branch to go to (an unknown sort index, for example).
 */
public final class SdkException extends RuntimeException {
    public final boolean recoverable;

    public SdkException(boolean recoverable) {
        super("No branch for this value");
        this.recoverable = recoverable;
    }
}
