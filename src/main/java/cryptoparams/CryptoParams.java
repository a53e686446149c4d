package cryptoparams;

/**
 * The file cipher's algorithm tables (MAC, digest and key size per enum ordinal). The table values
 * can't be recovered from the tree, so each lookup throws.
 */
public final class CryptoParams {
    private CryptoParams() {
    }

    public static String macAlgorithm(int ordinal) {
        throw new UnsupportedOperationException("cipher table values can't be recovered");
    }

    public static String digestAlgorithm(int ordinal) {
        throw new UnsupportedOperationException("cipher table values can't be recovered");
    }

    public static int keyBits(int ordinal) {
        throw new UnsupportedOperationException("cipher table values can't be recovered");
    }
}
