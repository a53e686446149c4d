/*
 * Stand-in for ZXing's WriterException in the app's renamed copy of ZXing's QR writer: the content
 * can't be encoded (too long for any version, and the like). ZXing's own is final, so this is a
 * checked exception of its own.
 */
package barcode;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
