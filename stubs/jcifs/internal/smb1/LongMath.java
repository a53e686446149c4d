// Stand-in for a LongMath helper that no served jcifs holds: unsigned 32x32+32+32 bit arithmetic.
package jcifs.internal.smb1;

public final class LongMath {
    private LongMath() {
    }

    /** (a & 0xFFFFFFFF) * (b & 0xFFFFFFFF) + c + d; with 32-bit inputs the result fits in 64 bits unsigned. */
    public static long multiplyAdd(long a, long b, long c, long d) {
        return (a & 0xFFFFFFFFL) * (b & 0xFFFFFFFFL) + c + d;
    }
}
