/*
 * Stand-in for ZXing's FormatException in the app's renamed copy of ZXing's decoder: the scanned
 * data doesn't follow the format (an unknown ECI value, and the like). ZXing's own has no public
 * constructor, so this is a checked exception of its own; getInstance gives the shared one, as
 * FormatException.getFormatInstance does.
 */
package barcode;

public final class BarcodeFormatException extends Exception {
    private static final BarcodeFormatException INSTANCE = new BarcodeFormatException();

    private BarcodeFormatException() {
        super(null, null, false, false);
    }

    public static BarcodeFormatException getInstance() {
        return INSTANCE;
    }
}
