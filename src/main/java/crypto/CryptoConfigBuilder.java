package crypto;

/**
 * Collects the five file encryption settings that the AES operations set one by one, and build()
 * makes the CryptoConfig of them.
 */
public final class CryptoConfigBuilder {
    public CryptoConfig.Algorithm algorithm;
    public CryptoConfig.Mode mode;
    public CryptoConfig.Hash hash;
    public CryptoConfig.Padding padding;
    public CryptoConfig.KeySize keySize;

    public CryptoConfig build() {
        return new CryptoConfig(algorithm, mode, hash, padding, keySize);
    }
}
