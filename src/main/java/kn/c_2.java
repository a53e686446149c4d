/*
 * AEAD makers of the app's copy of Tink under one short name: a makes the AES-CTR-HMAC AEAD
 * (encrypt-then-authenticate) and b the AES-GCM AEAD, each by handing the key on to the served
 * Tink (the AES-GCM key copy is turned into Tink's key first). An instance is the ChaCha20-Poly1305
 * fallback object the copy's ChaCha branches return when the engine check fails; it holds nothing.
 */
package kn;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class c_2 {
    public c_2() {
    }

    public static Object a(wm.k_2 key) throws GeneralSecurityException {
        return com.google.crypto.tink.subtle.EncryptThenAuthenticate.create(key.a);
    }

    public static Object b(wm.s_2 key) throws GeneralSecurityException {
        wm.u_2 params = key.b;
        String variant = String.valueOf(params.d);
        AesGcmParameters.Variant real = "TINK".equals(variant) ? AesGcmParameters.Variant.TINK
                : "CRUNCHY".equals(variant) ? AesGcmParameters.Variant.CRUNCHY : AesGcmParameters.Variant.NO_PREFIX;
        AesGcmKey realKey = AesGcmKey.builder()
                .setParameters(AesGcmParameters.builder().setKeySizeBytes(params.a).setIvSizeBytes(params.b)
                        .setTagSizeBytes(params.c).setVariant(real).build())
                .setKeyBytes(SecretBytes.copyFrom(key.c.b_2.b(), InsecureSecretKeyAccess.get()))
                .setIdRequirement(key.e)
                .build();
        return com.google.crypto.tink.subtle.AesGcmJce.create(realKey);
    }
}
