// Stands in for Bouncy Castle's SHAKE extendable-output function as the lattice code's matrix expansion uses it (offset first, then
// the array and length): absorb input, then squeeze as many bytes as wanted. Hands on to BC's SHAKEDigest (SHAKE128 unless told).
package digest;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class XofDigest extends SHAKEDigest {
    public XofDigest() {
        super(128);
    }

    public XofDigest(int bitLength) {
        super(bitLength);
    }

    public void absorb(int offset, byte[] data, int length) {
        update(data, offset, length);
    }

    public void squeeze(int offset, byte[] out, int length) {
        doOutput(out, offset, length);
    }
}
