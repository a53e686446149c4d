/*
 * Stands in for the SMB library's Buffer.BufferException under the name the packet readers use: a
 * packet could not be read from its bytes (a chunk reader's FormatException).
 */
package es;

public class BufferException extends format.FormatException {
    public BufferException(String message) {
        super(message);
    }

    public BufferException(Throwable cause) {
        super(cause == null ? null : cause.toString());
        initCause(cause);
    }
}
