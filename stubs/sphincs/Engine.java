// Plain stand-in for Bouncy Castle's SPHINCS+ engine (internal to the library) under the name the callers use: the
// sizes of the one-time chains (Winternitz parameter 16) and of the tree, and the tweakable hashes as SHA-256 of the
// public seed, the address and the input, cut to the hash length.
package sphincs;

import addressing.Address;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;

public class Engine {
    public final int hashLength;
    public final int logW;
    public final int wotsLength1;
    public final int wotsLength2;
    public final int wotsLength;
    public final int treeHeight;

    public Engine(int hashLength, int treeHeight) {
        this.hashLength = hashLength;
        this.treeHeight = treeHeight;
        this.logW = 4;
        this.wotsLength1 = (8 * hashLength + logW - 1) / logW;
        this.wotsLength2 = log2(wotsLength1 * 15) / logW + 1;
        this.wotsLength = wotsLength1 + wotsLength2;
    }

    private static int log2(int v) {
        return 31 - Integer.numberOfLeadingZeros(v);
    }

    private byte[] hash(byte[] pkSeed, Address address, byte[]... inputs) {
        Digest digest = new SHA256Digest();
        digest.update(pkSeed, 0, pkSeed.length);
        digest.update(address.value, 0, address.value.length);
        for (byte[] input : inputs) {
            digest.update(input, 0, input.length);
        }
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        byte[] result = new byte[hashLength];
        System.arraycopy(out, 0, result, 0, hashLength);
        return result;
    }

    /** The secret value for an address, from the secret seed. */
    public byte[] prf(Address address, byte[] pkSeed, byte[] skSeed) {
        return hash(pkSeed, address, skSeed);
    }

    /** The hash of any number of joined values (T_l). */
    public byte[] hashMany(Address address, byte[] pkSeed, byte[] message) {
        return hash(pkSeed, address, message);
    }

    /** The hash of a left and a right node (H). */
    public byte[] hashPair(byte[] pkSeed, Address address, byte[] left, byte[] right) {
        return hash(pkSeed, address, left, right);
    }
}
