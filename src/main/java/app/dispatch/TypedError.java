/*
 * Final CodedException subclass taking a message and code; code 2 captures no stack trace.
 */
package app.dispatch;

public final class TypedError extends CodedException {
    public TypedError(String message, int code) {
        super(message, code);
    }
}
