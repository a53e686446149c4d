package app.crypto;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Stands in for Bouncy Castle's block cipher padding interface (org.bouncycastle.crypto.paddings.BlockCipherPadding)
 * under the name and member names its implementers use.
 */
public interface BlockPadding {
    void seed(SecureRandom random);

    int padBlock(int offset, byte[] block);

    int unpadBlock(byte[] block) throws InvalidCipherTextException;
}
