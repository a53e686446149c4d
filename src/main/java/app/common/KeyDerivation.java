/*
 * Expands a seed into key bytes, or into a bounded BigInteger, by hashing it and drawing
 * counter-indexed 32-byte digest blocks. Both public entry points absorb their input into a fresh
 * HashDigest and then hand it to fillKdfBlocks, which restarts from that absorbed state for every
 * block.
 */
package app.common;

import java.math.BigInteger;
import java.util.Arrays;

import hashing.HashDigest;

public abstract class KeyDerivation {
    public static byte[] deriveKey(int klenBits, byte[] seed) {
        if (klenBits <= 0 || klenBits % 8 != 0) {
            throw new IllegalArgumentException("klenBits must be a positive whole number of bytes");
        }
        // For example, 256 bits gives 32 bytes and one block, while 264 bits gives 33 bytes and
        // two blocks, with the second block cut to one byte.
        int length = klenBits / 8;
        HashDigest digest = new HashDigest();
        digest.update(seed, 0, seed.length);
        byte[] key = new byte[length];
        fillKdfBlocks(digest, key);
        return key;
    }

    public static BigInteger generateScalar(BigInteger n, byte[] seed) {
        if (n.compareTo(BigInteger.valueOf(2L)) < 0) {
            throw new IllegalArgumentException("n must be at least 2");
        }
        // limit only sets the material size. For example, n = 5 gives limit 3124, a bit length of
        // 12, and (12 + 31) / 32 = 1 byte of material.
        BigInteger limit = n.pow(5).subtract(BigInteger.ONE);
        int bitLength = limit.bitLength();
        HashDigest digest = new HashDigest();
        digest.update((byte) 1);
        digest.update(seed, 0, seed.length);
        byte[] material = new byte[(bitLength + 31) / 32];
        fillKdfBlocks(digest, material);
        // The material is read as an unsigned big-endian number, reduced modulo n - 1 and shifted
        // up by one, so the result always lies in 1 to n - 1; with n = 5 it falls in 1 to 4, and
        // with n = 2 it is always 1.
        return new BigInteger(1, material).mod(n.subtract(BigInteger.ONE)).add(BigInteger.ONE);
    }

    // Each 32-byte block is the digest of the absorbed input followed by a big-endian block counter.
    public static void fillKdfBlocks(HashDigest digest, byte[] out) {
        // saved keeps a copy of the absorbed state, so each block hashes identical input that
        // differs only in the counter. An empty out runs no block.
        HashDigest saved = new HashDigest(digest);
        int counter = 1;
        for (int offset = 0; offset < out.length; offset += 32) {
            digest.reset(saved);
            digest.update((byte) (counter >>> 24));
            digest.update((byte) (counter >>> 16));
            digest.update((byte) (counter >>> 8));
            digest.update((byte) counter);
            if (out.length - offset >= 32) {
                digest.doFinal(out, offset);
            } else {
                // A short final block goes through a temporary buffer so that only the needed
                // bytes land in out, and the buffer is zeroed afterwards.
                byte[] block = new byte[32];
                digest.doFinal(block, 0);
                System.arraycopy(block, 0, out, offset, out.length - offset);
                Arrays.fill(block, (byte) 0);
            }
            counter++;
        }
        saved.reset(new HashDigest());
    }
}
