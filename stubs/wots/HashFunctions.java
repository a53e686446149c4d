// Stand-in for Bouncy Castle's XMSS KeyedHashFunctions (internal to the library) under the name the callers use: the
// keyed hash of a type tag (padded to n bytes), a key and a message, cut to n bytes. Type 0 is F and type 3 is PRF.
package wots;

import digests.HashAlgorithm;

public class HashFunctions {
    public final HashAlgorithm digest;
    public final int n;

    public HashFunctions(HashAlgorithm digest, int n) {
        this.digest = digest;
        this.n = n;
    }

    /** The keyed hash of message with the given type, written into out at outOff. */
    public void hashInto(byte[] key, byte[] message, byte[] out, int type, int outOff) {
        byte[] result = hash(type, key, message);
        System.arraycopy(result, 0, out, outOff, n);
    }

    /** The keyed hash of message with the given type. */
    public byte[] hash(int type, byte[] key, byte[] message) {
        byte[] tag = new byte[n];
        for (int i = 0; i < 4 && i < n; i++) {
            tag[n - 1 - i] = (byte) (type >>> (8 * i));
        }
        digest.update(tag, 0, tag.length);
        digest.update(key, 0, key.length);
        digest.update(message, 0, message.length);
        byte[] full = new byte[digest.getDigestSize()];
        digest.doFinal(full, 0);
        byte[] result = new byte[n];
        System.arraycopy(full, 0, result, 0, Math.min(n, full.length));
        return result;
    }
}
