/*
 * Parameters of a key derivation in the app's copy of the crypto library: the shared secret and
 * the info bytes the generator mixes in.
 */
package kdf;

import org.bouncycastle.crypto.DerivationParameters;

public class KdfParameters implements DerivationParameters {
    public final byte[] secret;
    public final byte[] info;

    public KdfParameters(byte[] secret, byte[] info) {
        this.secret = secret;
        this.info = info;
    }
}
