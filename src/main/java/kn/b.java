/*
 * The AES-EAX AEAD of the app's copy of Tink, made for a key: hands on to the served Tink's
 * AesEaxJce with the real key the copy wraps.
 */
package kn;

import java.security.GeneralSecurityException;

public final class b {
    private b() {
    }

    public static Object a(wm.p_2 key) throws GeneralSecurityException {
        return com.google.crypto.tink.subtle.AesEaxJce.create(key.a);
    }
}
