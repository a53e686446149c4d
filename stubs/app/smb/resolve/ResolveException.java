/*
 * Stands in for the SMB client library's path-resolve exception, carrying the status code.
 */
package app.smb.resolve;

public class ResolveException extends Exception {
    public final long status;

    public ResolveException(String message, long status) {
        super(message);
        this.status = status;
    }
}
