package cryptoparams;

/**
 * The file cipher's algorithm tables (MAC, digest and key size), looked up by the value of an enum
 * that the build unboxed to an int (ordinal + 1; androidx/media3/session/legacy/l0 passes 5 for the
 * MAC and 4 for the digest and key size). The enum's own table is not in the tree; it is not one of
 * the tree's hidden strings, so the values are written from what l0 needs of them: the MAC keyed
 * with the password's bytes over the cipher text, the digest that makes the AES key from the
 * password (the same SHA-256 that the file's header hashes use, HashUtils), and an AES key size.
 * Other values are not used by the tree.
 */
public final class CryptoParams {
    private CryptoParams() {
    }

    public static String macAlgorithm(int ordinal) {
        if (ordinal == 5) {
            return "HmacSHA256";
        }
        throw new IllegalArgumentException("no MAC for " + ordinal);
    }

    public static String digestAlgorithm(int ordinal) {
        if (ordinal == 4) {
            return "SHA-256";
        }
        throw new IllegalArgumentException("no digest for " + ordinal);
    }

    public static int keyBits(int ordinal) {
        if (ordinal == 4) {
            return 256;
        }
        throw new IllegalArgumentException("no key size for " + ordinal);
    }
}
