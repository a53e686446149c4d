/*
 * Stand-in for the extendable-output digest of Bouncy Castle's LMS/SPHINCS digest utility under the
 * name the callers use: the served SHAKEDigest of the given bit strength.
 */
package core;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class SizedDigest extends SHAKEDigest {
    public SizedDigest(int bitLength) {
        super(bitLength);
    }
}
