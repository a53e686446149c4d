/*
 * Thrown by a call on a PDF document session after the session was closed.
 */
package pdf.document;

public class ClosedSessionException extends IllegalStateException {
    public ClosedSessionException(String message) {
        super(message);
    }
}
