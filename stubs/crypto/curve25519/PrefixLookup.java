/*
 * Stand-in for Tink's primitive set prefix map under the name the callers use: the primitives by
 * their 5-byte output prefix (keys, sorted, each prefix packed big-endian into a long; lists, the
 * primitives of each), and those without a prefix (unprefixed). EMPTY_PREFIX is the key under
 * which unprefixed primitives are collected.
 */
package crypto.curve25519;

import java.util.List;
import keys.PrefixBytes;

public final class PrefixLookup {
    public static final PrefixBytes EMPTY_PREFIX = new PrefixBytes(new byte[0]);

    public final long[] keys;
    public final List[] lists;
    public final List unprefixed;

    public PrefixLookup(long[] keys, List[] lists, List unprefixed) {
        this.keys = keys;
        this.lists = lists;
        this.unprefixed = unprefixed;
    }

    /** The bytes of a prefix read as one big-endian number. */
    public static long toLongKey(byte[] prefix) {
        long key = 0;
        for (byte b : prefix) {
            key = (key << 8) | (b & 0xFF);
        }
        return key;
    }
}
