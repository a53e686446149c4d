// Stand-in for a Tink helper under the name the callers use: a JCA secret key spec for raw key bytes.
package aes;

import javax.crypto.spec.SecretKeySpec;

public final class KeySpecs {
    private KeySpecs() {
    }

    /** keyBytes is the raw key, a byte[]. */
    public static SecretKeySpec create(String algorithm, Object keyBytes) {
        return new SecretKeySpec((byte[]) keyBytes, algorithm);
    }
}
