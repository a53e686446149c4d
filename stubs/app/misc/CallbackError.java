/*
 * Stands in for Cronet's CallbackExceptionImpl: an exception thrown by the app's own callback.
 */
package app.misc;

import org.chromium.net.CallbackException;

public class CallbackError extends CallbackException {
    public CallbackError(String message, Throwable cause) {
        super(message, cause);
    }
}
