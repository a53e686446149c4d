// Stand-in for a Tink helper under the name the callers use: the JCA algorithm name for an AES key of the given
// size (16, 24 or 32 bytes).
package aes;

import java.security.InvalidAlgorithmParameterException;

public final class AesAlgorithms {
    private AesAlgorithms() {
    }

    public static String forKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
        if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size: " + keySizeBytes);
        }
        return "AES";
    }
}
