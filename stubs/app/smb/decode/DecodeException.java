/*
 * Stands in for the SMB client library's buffer exception, thrown when a read runs past the data.
 */
package app.smb.decode;

public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
