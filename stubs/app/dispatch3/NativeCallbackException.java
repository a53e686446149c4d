// Stands in for Cronet's exception for a failure inside a method called from native code (org.chromium.net.impl.CallbackExceptionImpl, not served).
package app.dispatch3;

public class NativeCallbackException extends Exception {
    public NativeCallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}
