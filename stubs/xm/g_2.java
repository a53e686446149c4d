// Stand-in for Tink's InsecureNonceChaCha20Poly1305 / InsecureNonceXChaCha20Poly1305 under the short name g_2
// (one class for both in the app's Tink copy, told apart by kind: 0 ChaCha20-Poly1305, 1 XChaCha20-Poly1305):
// the cipher over the raw key bytes, handed on to the served class of that kind.
package xm;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305;

import java.security.GeneralSecurityException;

public final class g_2 {
    /** The served cipher (InsecureNonceChaCha20Poly1305 or InsecureNonceXChaCha20Poly1305). */
    public final Object a;

    public g_2(byte[] key, int kind) throws GeneralSecurityException {
        if (kind == 0) {
            this.a = new InsecureNonceChaCha20Poly1305(key);
        } else {
            this.a = new InsecureNonceXChaCha20Poly1305(key);
        }
    }
}
