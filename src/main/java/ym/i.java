/*
 * AEAD makers of the app's copy of Tink under one short name: b makes the XChaCha20-Poly1305 AEAD
 * for a key copy by handing Tink's XChaCha20Poly1305Key on to the served XChaCha20Poly1305. a is
 * given the XChaCha20-Poly1305 parameters copy (wm.k0), which carries no key, so no AEAD can be made
 * from it. An instance is the legacy full AEAD a legacy key's branch returns (new i(aead,
 * outputPrefix): the key's parsed AEAD and its output prefix).
 */
package ym;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class i {
    public final Object aead;
    public final byte[] outputPrefix;

    public i(Object aead, byte[] outputPrefix) {
        this.aead = aead;
        this.outputPrefix = outputPrefix;
    }

    public static Object a(wm.k0 parameters) throws GeneralSecurityException {
        throw new GeneralSecurityException("XChaCha20-Poly1305 parameters carry no key");
    }

    public static Object b(wm.l0 key) throws GeneralSecurityException {
        XChaCha20Poly1305Key realKey = XChaCha20Poly1305Key.create(key.b.a.getVariant(),
                SecretBytes.copyFrom(key.c.b_2.b(), InsecureSecretKeyAccess.get()), key.e);
        return com.google.crypto.tink.subtle.XChaCha20Poly1305.create(realKey);
    }
}
