/*
 * Stands in for the SMB client library's runtime exception under the name the client set-up uses:
 * a part of the client could not be made; the cause says why.
 */
package errors;

public class SetupException extends RuntimeException {
    public SetupException(Throwable cause) {
        super(cause);
    }
}
