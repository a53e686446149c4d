/*
 * Stand-in for ZXing's NotFoundException under the name the photo scan uses (the real one cannot be
 * subclassed): no code was found in the image.
 */
package scanning;

public class ScanNotFoundException extends Exception {
    public ScanNotFoundException() {}
}
