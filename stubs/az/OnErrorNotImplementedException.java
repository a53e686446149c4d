/*
 * Stands in for RxJava's OnErrorNotImplementedException under the name the callers use (the real
 * one is final): an error reached a subscriber that has no error handler.
 */
package az;

public final class OnErrorNotImplementedException extends RuntimeException {
    public OnErrorNotImplementedException(String message, Throwable cause) {
        super(message, cause != null ? cause : new NullPointerException());
    }
}
