// Stands in for ZXing's ChecksumException under the name the callers use (the app carries its own copy of the barcode decoder):
// the codewords could not be corrected. Like ZXing's, it carries no stack trace.
package decoding;

public final class DecodeException extends Exception {
    private static final DecodeException INSTANCE = new DecodeException();

    private DecodeException() {
        super(null, null, false, false);
    }

    public static DecodeException create() {
        return INSTANCE;
    }
}
