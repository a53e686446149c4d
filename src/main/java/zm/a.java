/*
 * The AES-GCM-SIV AEAD of the app's copy of Tink, made for a key: the key copy is turned into the
 * served Tink's AesGcmSivKey and handed on to its AesGcmSiv.
 */
package zm;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class a {
    private a() {
    }

    public static Object a(wm.v_2 key) throws GeneralSecurityException {
        String variant = String.valueOf(key.b.b);
        AesGcmSivParameters.Variant real = "TINK".equals(variant) ? AesGcmSivParameters.Variant.TINK
                : "CRUNCHY".equals(variant) ? AesGcmSivParameters.Variant.CRUNCHY : AesGcmSivParameters.Variant.NO_PREFIX;
        AesGcmSivKey realKey = AesGcmSivKey.builder()
                .setParameters(AesGcmSivParameters.builder().setKeySizeBytes(key.b.a).setVariant(real).build())
                .setKeyBytes(SecretBytes.copyFrom(key.c.b_2.b(), InsecureSecretKeyAccess.get()))
                .setIdRequirement(key.e)
                .build();
        return com.google.crypto.tink.aead.subtle.AesGcmSiv.create(realKey);
    }
}
