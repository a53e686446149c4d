// Stand-in for the ads SDK's error thrown when initialization failed (not served) under the name the callers use: wraps the cause.
package dramerex;

public class SdkInternalException extends RuntimeException {
    public SdkInternalException(Throwable cause) {
        super(cause);
    }
}
