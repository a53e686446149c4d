/*
 * Thrown when a PDF document is opened that needs a password and none, or a wrong one, was given.
 * The search view model reports it as a password request.
 */
package pdf.document;

public class ClientSession extends Exception {
    public ClientSession(String message) {
        super(message);
    }
}
