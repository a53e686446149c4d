// Stand-in for GNU Crypto's Rijndael block cipher (not served) as the RAR decryption code uses it: init takes the key under
// "gnu.crypto.cipher.key.material" in an attribute map, and decrypt(in, out) decrypts one 16-byte block; handed on to the
// JCA's AES in ECB mode without padding (the callers chain the blocks themselves).
package cipher;

import java.security.GeneralSecurityException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class KeyedBlockCipher {
    private Cipher cipher;

    public void init(Map attributes) throws GeneralSecurityException {
        byte[] key = (byte[]) attributes.get("gnu.crypto.cipher.key.material");
        Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        this.cipher = c;
    }

    public void decrypt(byte[] in, byte[] out) {
        try {
            cipher.doFinal(in, 0, 16, out, 0);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
