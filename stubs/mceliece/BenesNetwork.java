// Stand-in for Bouncy Castle's Classic McEliece Benes network (package-private in the served library) under the name
// the app's decapsulation uses: the network of one parameter set (codeLength n, errorCount t, field degree m), and the
// bit-sliced steps of the reference code's support generation: transpose is the 64x64 bit-matrix transpose of
// in[offset..offset+64) into out[offset..offset+64); layerInternal and layerExternal are one layer of conditional
// swaps (of stride 2^layer) over the two 64-word halves of data, each swap taking its mask from the next word of bits.
package mceliece;

public class BenesNetwork {
    private static final long[][] MASKS = {
            {0x5555555555555555L, 0xAAAAAAAAAAAAAAAAL},
            {0x3333333333333333L, 0xCCCCCCCCCCCCCCCCL},
            {0x0F0F0F0F0F0F0F0FL, 0xF0F0F0F0F0F0F0F0L},
            {0x00FF00FF00FF00FFL, 0xFF00FF00FF00FF00L},
            {0x0000FFFF0000FFFFL, 0xFFFF0000FFFF0000L},
            {0x00000000FFFFFFFFL, 0xFFFFFFFF00000000L},
    };

    public final int codeLength;
    public final int errorCount;
    public final int fieldDegree;

    public BenesNetwork(int codeLength, int errorCount, int fieldDegree) {
        this.codeLength = codeLength;
        this.errorCount = errorCount;
        this.fieldDegree = fieldDegree;
    }

    public static void transpose(int offset, long[] out, long[] in) {
        System.arraycopy(in, offset, out, offset, 64);
        for (int d = 5; d >= 0; d--) {
            int s = 1 << d;
            for (int i = 0; i < 64; i += s * 2) {
                for (int j = i; j < i + s; j++) {
                    long a = out[offset + j];
                    long b = out[offset + j + s];
                    long x = (a & MASKS[d][0]) | ((b & MASKS[d][0]) << s);
                    long y = ((a & MASKS[d][1]) >>> s) | (b & MASKS[d][1]);
                    out[offset + j] = x;
                    out[offset + j + s] = y;
                }
            }
        }
    }

    /** One layer over the two halves at once: for each pair, a mask for the first half, then one for the second. */
    public static void layerInternal(int layer, long[] data, long[] bits) {
        int s = 1 << layer;
        int k = 0;
        for (int i = 0; i < 64; i += s * 2) {
            for (int j = i; j < i + s; j++) {
                long d = (data[j] ^ data[j + s]) & bits[k++];
                data[j] ^= d;
                data[j + s] ^= d;
                d = (data[64 + j] ^ data[64 + j + s]) & bits[k++];
                data[64 + j] ^= d;
                data[64 + j + s] ^= d;
            }
        }
    }

    /** One layer over all 128 words taken as one array. */
    public static void layerExternal(int layer, long[] data, long[] bits) {
        int s = 1 << layer;
        int k = 0;
        for (int i = 0; i < 128; i += s * 2) {
            for (int j = i; j < i + s; j++) {
                long d = (data[j] ^ data[j + s]) & bits[k++];
                data[j] ^= d;
                data[j + s] ^= d;
            }
        }
    }
}
