/*
 * Stands in for Bouncy Castle's block cipher padding interface (org.bouncycastle.crypto.paddings.
 * BlockCipherPadding) under the name and member order its implementer (the zero-byte padding of
 * app.media.qrcode.FlagValueQrWriter) uses: init, addPadding (offset first), padCount.
 */
package padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface BlockPadding {
    void init(SecureRandom random);

    int addPadding(int offset, byte[] block);

    int padCount(byte[] block) throws InvalidCipherTextException;
}
