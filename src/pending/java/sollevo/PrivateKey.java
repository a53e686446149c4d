/*
 * Holds a SOLLEVO private key as its 'seed_sk' encoding, tied to one parameter set.
 */
package sollevo;

import crypto.HaetaeKeyParameters;
import app.bytes.ByteWordUtils;

public final class PrivateKey extends HaetaeKeyParameters {

    /**
     * 'seed_sk' encoded format.
     */
    public final byte[] seed;

    public PrivateKey(SollevoParams hp, byte[] seed) {
        super(hp, true);
        // Only an encoding of exactly hp.seedSkSize bytes is accepted; any other length throws
        // before the field is set.
        if (seed.length != hp.seedSkSize) {
            throw new IllegalArgumentException("'seed_sk' has invalid length");
        }
        this.seed = ByteWordUtils.copyOf(seed);
    }
}
