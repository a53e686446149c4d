// Stand-in for the ads SDK's error thrown when initialization timed out (not served) under the name the callers use: wraps the cause.
package dramerex;

public class SdkTimeoutException extends RuntimeException {
    public SdkTimeoutException(Throwable cause) {
        super(cause);
    }
}
