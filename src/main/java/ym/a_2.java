/*
 * The AES-GCM-SIV AEAD of the app's Tink copy: a(key) makes the AEAD of an AES-GCM-SIV key
 * (wm.v_2), handed on to the served Tink.
 */
package ym;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class a_2 {
    private a_2() {
    }

    public static Aead a(wm.v_2 key) throws GeneralSecurityException {
        AesGcmSivParameters.Variant variant;
        switch (String.valueOf(key.b.b)) {
            case "TINK":
                variant = AesGcmSivParameters.Variant.TINK;
                break;
            case "CRUNCHY":
                variant = AesGcmSivParameters.Variant.CRUNCHY;
                break;
            default:
                variant = AesGcmSivParameters.Variant.NO_PREFIX;
                break;
        }
        AesGcmSivParameters parameters = AesGcmSivParameters.builder()
                .setKeySizeBytes(key.b.a)
                .setVariant(variant)
                .build();
        return AesGcmSiv.create(AesGcmSivKey.builder()
                .setParameters(parameters)
                .setKeyBytes(SecretBytes.copyFrom(key.c.b_2.b(), InsecureSecretKeyAccess.get()))
                .setIdRequirement(key.e)
                .build());
    }
}
