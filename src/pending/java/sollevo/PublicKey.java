/*
 * Holds a SOLLEVO public key as its packed 'p' encoding, tied to one parameter set.
 */
package sollevo;

import crypto.HaetaeKeyParameters;
import app.bytes.ByteWordUtils;

public final class PublicKey extends HaetaeKeyParameters {
    /**
     * 'p' encoded format.
     */
    public final byte[] packed;

    public PublicKey(SollevoParams hp, byte[] packed) {
        super(hp, false);
        // The length must equal hp.publicKeySize, for example 992 bytes for SOLLEVO-2; otherwise
        // construction throws.
        if (packed.length != hp.publicKeySize) {
            throw new IllegalArgumentException("'p' has invalid length");
        }
        this.packed = ByteWordUtils.copyOf(packed);
    }

}
