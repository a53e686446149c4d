// Stands in for Tink's HmacKey under a renamed name: parameters, the secret key (keySecret.bytes)
// and output prefix.
package keyspec;

import keyset.KeyObject;

public final class HmacKey extends KeyObject {
    public final HmacParameters parameters;
    public final KeySecret keySecret;
    public final OutputPrefix outputPrefix;

    public HmacKey(HmacParameters parameters, KeySecret keySecret, OutputPrefix outputPrefix) {
        this.parameters = parameters;
        this.keySecret = keySecret;
        this.outputPrefix = outputPrefix;
    }

    /** The secret key material; bytes is the app's SecretBytes. */
    public static final class KeySecret {
        public final Object bytes;

        public KeySecret(Object bytes) {
            this.bytes = bytes;
        }
    }
}
