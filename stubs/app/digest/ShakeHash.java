// Stands in for Bouncy Castle's SHAKE extendable-output digest (org.bouncycastle.crypto.digests.SHAKEDigest) under the name and member names the callers use; each call is handed on.
package app.digest;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class ShakeHash {
    public final SHAKEDigest digest;

    /** bitLength 128 or 256 picks SHAKE128 or SHAKE256. */
    public ShakeHash(int bitLength) {
        this.digest = new SHAKEDigest(bitLength);
    }

    public void reset() {
        digest.reset();
    }

    public void update(int offset, byte[] input, int length) {
        digest.update(input, offset, length);
    }

    /** Squeezes length bytes into output from offset on; later calls go on with the stream. */
    public void doOutput(int offset, byte[] output, int length) {
        digest.doOutput(output, offset, length);
    }
}
