/*
 * Stand-in for ZXing's ChecksumException under the name the QR decoder uses (the real one cannot be
 * subclassed): a code was found but its checksum failed. Like ZXing's, getInstance gives one shared instance without a stack trace.
 */
package scanerrors;

public class ChecksumError extends Exception {
    private static final ChecksumError INSTANCE = new ChecksumError();

    private ChecksumError() {
        super(null, null, false, false);
    }

    public static ChecksumError getInstance() {
        return INSTANCE;
    }
}
