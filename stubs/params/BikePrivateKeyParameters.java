/*
 * Stand-in for Bouncy Castle's BIKEPrivateKeyParameters under the name the callers use: the served
 * class itself, with its three parts open as h0, h1 and sigma.
 */
package params;

import org.bouncycastle.pqc.crypto.bike.BIKEParameters;
import org.bouncycastle.pqc.crypto.bike.BIKEPrivateKeyParameters;

public class BikePrivateKeyParameters extends BIKEPrivateKeyParameters {
    public final byte[] h0;
    public final byte[] h1;
    public final byte[] sigma;

    public BikePrivateKeyParameters(BIKEParameters parameters, byte[] h0, byte[] h1, byte[] sigma) {
        super(parameters, h0, h1, sigma);
        this.h0 = h0;
        this.h1 = h1;
        this.sigma = sigma;
    }
}
