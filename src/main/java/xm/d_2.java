/*
 * The JCE ChaCha20-Poly1305 AEAD of the app's Tink copy: b() refuses with GeneralSecurityException
 * when the platform's JCE has no ChaCha20-Poly1305 cipher (the callers then fall back to their own
 * cipher), a(key) makes the AEAD of a ChaCha20-Poly1305 key (wm.y_2), handed on to the served Tink.
 */
package xm;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class d_2 {
    private d_2() {
    }

    public static void b() throws GeneralSecurityException {
        Cipher.getInstance("ChaCha20-Poly1305");
    }

    public static Aead a(wm.y_2 key) throws GeneralSecurityException {
        ChaCha20Poly1305Parameters.Variant variant;
        switch (String.valueOf(key.b.a)) {
            case "TINK":
                variant = ChaCha20Poly1305Parameters.Variant.TINK;
                break;
            case "CRUNCHY":
                variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY;
                break;
            default:
                variant = ChaCha20Poly1305Parameters.Variant.NO_PREFIX;
                break;
        }
        SecretBytes keyBytes = SecretBytes.copyFrom(key.c.b_2.b(), InsecureSecretKeyAccess.get());
        return ChaCha20Poly1305.create(ChaCha20Poly1305Key.create(variant, keyBytes, key.e));
    }
}
