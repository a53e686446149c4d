/*
 * Stands in for Bouncy Castle's block cipher padding interface (org.bouncycastle.crypto.paddings.
 * BlockCipherPadding) under the name and member names its implementers use: initRandom for init,
 * padBlock for addPadding, removePadding for padCount.
 */
package app.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface BlockPadding {
    void initRandom(SecureRandom random);

    int padBlock(int offset, byte[] block);

    int removePadding(byte[] block) throws InvalidCipherTextException;
}
