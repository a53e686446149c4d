/*
 * Stand-in for ZXing's FormatException under the name the photo scan uses (the real one cannot be
 * subclassed): a code was found but could not be read.
 */
package scanning;

public class ScanFormatException extends Exception {
    private static final ScanFormatException INSTANCE = new ScanFormatException();

    public ScanFormatException() {}

    /** The shared instance, as ZXing's getFormatInstance hands out. */
    public static ScanFormatException getInstance() {
        return INSTANCE;
    }
}
