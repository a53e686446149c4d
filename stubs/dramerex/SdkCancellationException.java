// Stand-in for the ads SDK's error thrown when initialization was cancelled (not served) under the name the callers use: wraps the cause.
package dramerex;

public class SdkCancellationException extends RuntimeException {
    public SdkCancellationException(Throwable cause) {
        super(cause);
    }
}
