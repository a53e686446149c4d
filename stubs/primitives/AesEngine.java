/*
 * Stand-in for Tink's AES block cipher factory under the name the callers use: create gives a JCA
 * AES/ECB/NoPadding cipher set up for encryption with the key (the block cipher under AES-CMAC).
 */
package primitives;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesEngine {
    private AesEngine() {
    }

    public static Cipher create(SecretKeySpec key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher;
    }
}
