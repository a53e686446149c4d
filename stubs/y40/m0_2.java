// Stand-in for Bouncy Castle's SHAKEDigest under its short name in another renaming (the extendable-output function
// of the lattice key code): f(offset, input, length) feeds bytes in, update(byte) one byte, b(offset, output,
// length) writes that many output bytes and resets.
package y40;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class m0_2 extends SHAKEDigest {
    public m0_2(int bitLength) {
        super(bitLength);
    }

    public void f(int offset, byte[] input, int length) {
        update(input, offset, length);
    }

    public int b(int offset, byte[] output, int length) {
        return doFinal(output, offset, length);
    }
}
