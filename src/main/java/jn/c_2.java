/*
 * One short name of the app's Tink copy for the AES-CTR-HMAC and AES-GCM AEADs and the primitive
 * holder the ChaCha20-Poly1305 fallbacks return (new c_2(cipher, outputPrefix): the cipher over
 * the key bytes and the key's output prefix): a(key) makes the AEAD of an AES-CTR-HMAC key
 * (wm.k_2), b(key) that of an AES-GCM key (wm.s_2), both handed on to the served Tink.
 */
package jn;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class c_2 {
    public final xm.g_2 cipher;
    public final byte[] outputPrefix;

    public c_2(xm.g_2 cipher, byte[] outputPrefix) {
        this.cipher = cipher;
        this.outputPrefix = outputPrefix;
    }

    public static Aead a(wm.k_2 key) throws GeneralSecurityException {
        return EncryptThenAuthenticate.create(key.a);
    }

    public static Aead b(wm.s_2 key) throws GeneralSecurityException {
        AesGcmParameters.Variant variant;
        switch (String.valueOf(key.b.d)) {
            case "TINK":
                variant = AesGcmParameters.Variant.TINK;
                break;
            case "CRUNCHY":
                variant = AesGcmParameters.Variant.CRUNCHY;
                break;
            default:
                variant = AesGcmParameters.Variant.NO_PREFIX;
                break;
        }
        AesGcmParameters parameters = AesGcmParameters.builder()
                .setKeySizeBytes(key.b.a)
                .setIvSizeBytes(key.b.b)
                .setTagSizeBytes(key.b.c)
                .setVariant(variant)
                .build();
        return AesGcmJce.create(AesGcmKey.builder()
                .setParameters(parameters)
                .setKeyBytes(SecretBytes.copyFrom(key.c.b_2.b(), InsecureSecretKeyAccess.get()))
                .setIdRequirement(key.e)
                .build());
    }
}
