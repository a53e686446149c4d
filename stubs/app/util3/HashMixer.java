// Stand-in for ANTLR's MurmurHash (not served) under the name the interval classes use: MurmurHash 3 (32 bit) over int words,
// started from the seed the callers give, with mix (update), mixObject (update with the object's hash code, 0 for null) and
// finish (the length step and final avalanche).
package app.util3;

public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int hash, int value) {
        final int c1 = 0xCC9E2D51;
        final int c2 = 0x1B873593;
        final int r1 = 15;
        final int r2 = 13;
        final int m = 5;
        final int n = 0xE6546B64;

        int k = value;
        k = k * c1;
        k = (k << r1) | (k >>> (32 - r1));
        k = k * c2;

        hash = hash ^ k;
        hash = (hash << r2) | (hash >>> (32 - r2));
        hash = hash * m + n;
        return hash;
    }

    public static int mixObject(int hash, Object value) {
        return mix(hash, value != null ? value.hashCode() : 0);
    }

    public static int finish(int hash, int numberOfWords) {
        hash = hash ^ (numberOfWords * 4);
        hash = hash ^ (hash >>> 16);
        hash = hash * 0x85EBCA6B;
        hash = hash ^ (hash >>> 13);
        hash = hash * 0xC2B2AE35;
        hash = hash ^ (hash >>> 16);
        return hash;
    }
}
