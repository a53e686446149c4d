package crypto;

/**
 * How a file is encrypted: the cipher's algorithm, block mode and padding, the key size, and the
 * hash that turns a password into the key. Each value carries the name (or bit count) the JCA
 * uses, so "AES/CBC/PKCS5Padding" with a 256-bit key from SHA-256.
 */
public final class CryptoConfig {
    public enum Algorithm {
        AES("AES");

        public final String value;

        Algorithm(String value) {
            this.value = value;
        }
    }

    public enum Mode {
        CBC("CBC");

        public final String value;

        Mode(String value) {
            this.value = value;
        }
    }

    public enum Hash {
        SHA_256("SHA-256");

        public final String value;

        Hash(String value) {
            this.value = value;
        }
    }

    public enum Padding {
        PKCS5_PADDING("PKCS5Padding");

        public final String value;

        Padding(String value) {
            this.value = value;
        }
    }

    public enum KeySize {
        BITS_256(256);

        public final int bits;

        KeySize(int bits) {
            this.bits = bits;
        }
    }

    public final Algorithm algorithm;
    public final Mode mode;
    public final Hash hash;
    public final Padding padding;
    public final KeySize keySize;

    public CryptoConfig(Algorithm algorithm, Mode mode, Hash hash, Padding padding, KeySize keySize) {
        this.algorithm = algorithm;
        this.mode = mode;
        this.hash = hash;
        this.padding = padding;
        this.keySize = keySize;
    }
}
