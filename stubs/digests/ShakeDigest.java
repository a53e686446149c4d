// Stands in for Bouncy Castle's SHAKEDigest as the lattice KEM code calls it (offset first, then the array and length); hands on to
// the real one.
package digests;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.digests.SHAKEDigest;

public class ShakeDigest extends SHAKEDigest {
    public ShakeDigest(int bitLength, CryptoServicePurpose purpose) {
        super(bitLength, purpose);
    }

    public void update(int offset, byte[] data, int length) {
        update(data, offset, length);
    }

    public int doFinal(int offset, byte[] out, int length) {
        return doFinal(out, offset, length);
    }
}
