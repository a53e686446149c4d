/*
 * Stand-in for ZXing's FormatException under the name the QR decoder uses (the real one cannot be
 * subclassed): a code was found but could not be read. Like ZXing's, getInstance gives one shared instance without a stack trace.
 */
package scanerrors;

public class FormatError extends Exception {
    private static final FormatError INSTANCE = new FormatError();

    private FormatError() {
        super(null, null, false, false);
    }

    public static FormatError getInstance() {
        return INSTANCE;
    }
}
