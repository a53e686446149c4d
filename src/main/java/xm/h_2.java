/*
 * One short name of the app's Tink copy for the JCE XChaCha20-Poly1305 AEAD and the primitive
 * holder the legacy full AEAD returns (new h_2(aead, outputPrefix): the key's AEAD and its output
 * prefix): b(key) makes the AEAD of an XChaCha20-Poly1305 key (wm.l0), handed on to the served
 * Tink; a(key) is asked for a wm.j0_2 key, a family the served Tink has no primitive for, and
 * refuses with GeneralSecurityException.
 */
package xm;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class h_2 {
    public final vm.a_2 aead;
    public final byte[] outputPrefix;

    public h_2(vm.a_2 aead, byte[] outputPrefix) {
        this.aead = aead;
        this.outputPrefix = outputPrefix;
    }

    public static Aead a(wm.j0_2 key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No primitive for this key type");
    }

    public static Aead b(wm.l0 key) throws GeneralSecurityException {
        SecretBytes keyBytes = SecretBytes.copyFrom(key.c.b_2.b(), InsecureSecretKeyAccess.get());
        return XChaCha20Poly1305.create(XChaCha20Poly1305Key.create(key.b.a.getVariant(), keyBytes, key.e));
    }
}
