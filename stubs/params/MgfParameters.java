/*
 * Stand-in for Bouncy Castle's MGFParameters under the name the callers use: it is the real
 * MGFParameters, with the seed open in seed.
 */
package params;

import org.bouncycastle.crypto.params.MGFParameters;

public class MgfParameters extends MGFParameters {
    public final byte[] seed;

    public MgfParameters(byte[] seed) {
        super(seed);
        this.seed = getSeed();
    }
}
