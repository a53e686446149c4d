// Stand-in for Bouncy Castle's SHAKEDigest under the name the callers use: absorb feeds bytes, squeeze writes the
// output and resets; both hand on to the real SHAKEDigest.
package hash;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class ShakeDigest extends SHAKEDigest {
    public ShakeDigest(int bitLength) {
        super(bitLength);
    }

    public void absorb(int offset, byte[] data, int length) {
        update(data, offset, length);
    }

    public void squeeze(int offset, byte[] out, int length) {
        doFinal(out, offset, length);
    }
}
