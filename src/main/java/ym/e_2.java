/*
 * The ChaCha20-Poly1305 AEAD of the app's copy of Tink: b is the engine check the copy makes first
 * (it throws GeneralSecurityException when the engine is missing; the served Tink picks its own
 * engine, so it passes), a makes the AEAD for a key copy by handing Tink's ChaCha20Poly1305Key on to
 * the served ChaCha20Poly1305.
 */
package ym;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class e_2 {
    private e_2() {
    }

    public static void b() throws GeneralSecurityException {
    }

    public static Object a(wm.y_2 key) throws GeneralSecurityException {
        String variant = String.valueOf(key.b.a);
        ChaCha20Poly1305Parameters.Variant real = "TINK".equals(variant) ? ChaCha20Poly1305Parameters.Variant.TINK
                : "CRUNCHY".equals(variant) ? ChaCha20Poly1305Parameters.Variant.CRUNCHY
                : ChaCha20Poly1305Parameters.Variant.NO_PREFIX;
        ChaCha20Poly1305Key realKey = ChaCha20Poly1305Key.create(real,
                SecretBytes.copyFrom(key.c.b_2.b(), InsecureSecretKeyAccess.get()), key.e);
        return com.google.crypto.tink.subtle.ChaCha20Poly1305.create(realKey);
    }
}
