// Stand-in for junrar's RarException (not served) under the package the callers use: an error reading a RAR archive, with its message
// or cause.
package rarerror;

public class RarException extends Exception {
    public RarException(String message) {
        super(message);
    }

    public RarException(Throwable cause) {
        super(cause);
    }
}
