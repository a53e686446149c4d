/*
 * Stand-in for Bouncy Castle's BIKEPublicKeyParameters under the name the callers use: the served
 * class itself, with the encoded key open as encodedKey.
 */
package params;

import org.bouncycastle.pqc.crypto.bike.BIKEParameters;
import org.bouncycastle.pqc.crypto.bike.BIKEPublicKeyParameters;

public class BikePublicKeyParameters extends BIKEPublicKeyParameters {
    public final byte[] encodedKey;

    public BikePublicKeyParameters(BIKEParameters parameters, byte[] encodedKey) {
        super(parameters, encodedKey);
        this.encodedKey = encodedKey;
    }
}
