/*
 * The AES-EAX AEAD of the app's Tink copy: a(key) makes the AEAD of an AES-EAX key (wm.p_2),
 * handed on to the served Tink key it holds.
 */
package jn;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.AesEaxJce;

import java.security.GeneralSecurityException;

public final class b {
    private b() {
    }

    public static Aead a(wm.p_2 key) throws GeneralSecurityException {
        return AesEaxJce.create(key.a);
    }
}
