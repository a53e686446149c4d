/*
 * Stand-in for ZXing's FormatException under the name the photo scan uses (the real one cannot be
 * subclassed): a code was found but could not be read.
 */
package scanning;

public class ScanFormatException extends Exception {
    public ScanFormatException() {}
}
