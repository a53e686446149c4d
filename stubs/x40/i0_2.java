// Stand-in for Bouncy Castle's SHAKEDigest under its short name: the real SHAKE digest of the given bit length;
// f(offset, input, length) feeds bytes in, c(offset, output, length) writes that many output bytes and resets.
package x40;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class i0_2 extends SHAKEDigest {
    public i0_2(int bitLength) {
        super(bitLength);
    }

    public void f(int offset, byte[] input, int length) {
        update(input, offset, length);
    }

    public int c(int offset, byte[] output, int length) {
        return doFinal(output, offset, length);
    }
}
