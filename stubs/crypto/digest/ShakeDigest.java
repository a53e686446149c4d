/*
 * Stand-in for Bouncy Castle's SHAKEDigest under the name the FrodoKEM code uses: it is the real
 * SHAKE of the given strength; absorb takes (offset, bytes, length) and squeeze writes output the
 * same way, as update and doFinal do.
 */
package crypto.digest;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class ShakeDigest extends SHAKEDigest {
    public ShakeDigest(int bitLength) {
        super(bitLength);
    }

    public void absorb(int offset, byte[] bytes, int length) {
        update(bytes, offset, length);
    }

    public int squeeze(int offset, byte[] out, int length) {
        return doFinal(out, offset, length);
    }
}
