/*
 * Stand-in for ML Kit's barcode scanner options log proto builder (not served) under the name the
 * callers use: the barcode formats the scanner was set up with.
 */
package proto;

public class OptionsBuilder {
    public Object formats;
}
