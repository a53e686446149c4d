package app.util3;

import jcifs.internal.smb1.LongMath;

/**
 * Unsigned 128-bit arithmetic on little-endian arrays of four 32-bit words.
 */
public abstract class Int256Math {

    /**
     * Adds both operands to the value already held in {@code out}.
     *
     * @param a   The left operand.
     * @param b   The right operand.
     * @param out 128-bit storage that is added to and receives the sum.
     * @return the carry out of the top word.
     */
    public static int add(final int[] a, final int[] b, final int[] out) {
        // Masking reads each word as unsigned, and three words plus a carry always fit in a long.
        // With every word 0xFFFFFFFF, r is 0x2FFFFFFFD, so out[0] gets 0xFFFFFFFD and 2 carries
        // on.
        long r = (a[0] & 0xFFFFFFFFL) + (b[0] & 0xFFFFFFFFL) + (out[0] & 0xFFFFFFFFL);
        out[0] = (int) r;

        r = (r >>> 32) + (a[1] & 0xFFFFFFFFL) + (b[1] & 0xFFFFFFFFL) + (out[1] & 0xFFFFFFFFL);
        out[1] = (int) r;

        r = (r >>> 32) + (a[2] & 0xFFFFFFFFL) + (b[2] & 0xFFFFFFFFL) + (out[2] & 0xFFFFFFFFL);
        out[2] = (int) r;

        r = (r >>> 32) + (a[3] & 0xFFFFFFFFL) + (b[3] & 0xFFFFFFFFL) + (out[3] & 0xFFFFFFFFL);
        out[3] = (int) r;

        // Because out is also an addend, the returned carry can be 0, 1 or 2.
        return (int) (r >>> 32);
    }

    /**
     * Copies the four words of a 128-bit value into another array at the specified offset.
     *
     * @param offset The offset in the 'to' array, at which to start copying.
     * @param from   The 'from' source array.
     * @param to     The 'to' destination array.
     */
    public static void copy4Ints(final int offset, final int[] from, final int[] to) {
        to[offset] = from[0];
        to[offset + 1] = from[1];
        to[offset + 2] = from[2];
        to[offset + 3] = from[3];
    }

    /**
     * Copies the two longs of a 128-bit value into another array at the specified offset.
     *
     * @param offset The offset in the 'to' array, at which to start copying.
     * @param from   The 'from' source array.
     * @param to     The 'to' destination array.
     */
    public static void copy2Longs(final int offset, final long[] from, final long[] to) {
        to[offset] = from[0];
        to[offset + 1] = from[1];
    }

    /**
     * Determines, if the first 128-bit argument is greater or equal than the second one.
     *
     * @param a The left operand.
     * @param b The right operand.
     * @return true, if left operand is greater or equal than the right one; otherwise false.
     */
    public static boolean isGreaterOrEqual(final int[] a, final int[] b) {
        for (int i = 3; i >= 0; --i) {
            // Adding Integer.MIN_VALUE flips the sign bit, so the signed comparison orders words
            // as unsigned. 0xFFFFFFFF becomes 0x7FFFFFFF and ranks above 1, which becomes
            // 0x80000001. Words are compared from the most significant down, and equal values give
            // true.
            final int x = a[i] + Integer.MIN_VALUE;
            final int y = b[i] + Integer.MIN_VALUE;
            if (x < y)
                return false;
            else if (x > y)
                return true;
        }

        return true;
    }

    /**
     * Determines, if the 128-bit argument equals to 1.
     *
     * @param a The value to check for equality to 1.
     * @return true, if the 128-bit argument equals to 1; otherwise false.
     */
    public static boolean isOne(final int[] a) {
        if (a[0] != 1)
            return false;
        else {
            for (int i = 1; i < 4; ++i)
                if (a[i] != 0)
                    return false;
        }

        return true;
    }

    /**
     * Determines, if the value of the 128-bit argument is 0.
     *
     * @param a The value to check for 0.
     * @return true, the value equals 0; otherwise false.
     */
    public static boolean isZero(final int[] a) {
        for (int i = 0; i < 4; ++i)
            if (a[i] != 0)
                return false;

        return true;
    }

    /**
     * Computes the product of two 128-bit operands.
     *
     * @param a   The left operand.
     * @param b   The right operand.
     * @param out 256-bit (eight-word) storage for the product value.
     */
    public static void multiply(final int[] a, final int[] b, final int[] out) {
        // b is copied into locals before out is written, but a is read again later. So out must
        // not be the same array as a, and it needs eight words.
        final long b0 = b[0] & 0xFFFFFFFFL;
        final long b1 = b[1] & 0xFFFFFFFFL;
        final long b2 = b[2] & 0xFFFFFFFFL;
        final long b3 = b[3] & 0xFFFFFFFFL;
        // Each step is at most (2^32-1)^2 + 2(2^32-1) = 2^64-1, so it fits when read as unsigned
        // with >>>.
        long r = (a[0] & 0xFFFFFFFFL) * b0;
        out[0] = (int) r;

        r = (a[0] & 0xFFFFFFFFL) * b1 + (r >>> 32);
        out[1] = (int) r;

        r = (a[0] & 0xFFFFFFFFL) * b2 + (r >>> 32);
        out[2] = (int) r;

        r = (a[0] & 0xFFFFFFFFL) * b3 + (r >>> 32);
        out[3] = (int) r;

        out[4] = (int) (r >>> 32);

        // Row i adds into out[i..i+3] and assigns out[i+4]. Every word of out is therefore set
        // before it is read, and out need not be cleared first.
        for (int i = 1; i < 4; ++i) {
            r = (a[i] & 0xFFFFFFFFL) * b0 + (out[i] & 0xFFFFFFFFL);
            out[i] = (int) r;

            r = (a[i] & 0xFFFFFFFFL) * b1 + (out[i + 1] & 0xFFFFFFFFL) + (r >>> 32);
            out[i + 1] = (int) r;

            r = (a[i] & 0xFFFFFFFFL) * b2 + (out[i + 2] & 0xFFFFFFFFL) + (r >>> 32);
            out[i + 2] = (int) r;

            r = (a[i] & 0xFFFFFFFFL) * b3 + (out[i + 3] & 0xFFFFFFFFL) + (r >>> 32);
            out[i + 3] = (int) r;

            out[i + 4] = (int) (r >>> 32);
        }
    }

    /**
     * Computes the square of a 128-bit input value.
     *
     * @param a   The value to be squared.
     * @param out 256-bit (eight-word) storage for the square.
     */
    public static void square(final int[] a, final int[] out) {
        final long x0 = a[0] & 0xFFFFFFFFL;
        long r;
        int rem = 0;
        // out needs eight words and must not be the same array as a, because a[2] and a[3] are
        // read after this loop overwrites out[2..7].
        int j = 8;
        int inpIndex = 3;
        // Halved squares of the upper words, written from the top down.
        do {
            // Stores half of a3², a2² and a1² at word pairs 6-7, 4-5 and 2-3. rem carries each
            // square's dropped low bit into bit 31 of the word below.
            r = (a[inpIndex--] & 0xFFFFFFFFL);
            r = r * r;
            out[--j] = ((rem << 31) | (int) (r >>> 33));
            out[--j] = (int) (r >>> 1);
            rem = (int) r;
        } while (inpIndex > 0);

        // Add the cross products and shift the whole result left by one bit.
        final long square0 = x0 * x0;
        out[0] = (int) square0;

        final long x1 = a[1] & 0xFFFFFFFFL;
        final long z2 = out[2] & 0xFFFFFFFFL;
        // The int shift is masked so that a set bit 31 from rem does not sign-extend into the
        // long.
        final long sum1 = x1 * x0 + ((square0 >>> 33) | ((rem << 31) & 0xFFFFFFFFL));
        final int word1 = (int) sum1;
        // Bit 32 of a0², dropped by the halving, returns here as bit 0 once the sum is doubled.
        out[1] = ((int) (square0 >>> 32) & 1) | (word1 << 1);

        final long x2 = a[2] & 0xFFFFFFFFL;
        final long z3 = out[3] & 0xFFFFFFFFL;
        final long z4 = out[4] & 0xFFFFFFFFL;
        final long sum2 = x2 * x0 + (z2 + (sum1 >>> 32));
        final int word2 = (int) sum2;
        out[2] = (word1 >>> 31) | (word2 << 1);

        final long partial3 = LongMath.multiplyAdd(x2, x1, sum2 >>> 32, z3);
        final long carry4 = z4 + (partial3 >>> 32);
        final long x3 = a[3] & 0xFFFFFFFFL;
        final long carry5 = (out[5] & 0xFFFFFFFFL) + (carry4 >>> 32);
        final long carry6 = (out[6] & 0xFFFFFFFFL) + (carry5 >>> 32);
        final long sum3 = x0 * x3 + (partial3 & 0xFFFFFFFFL);
        final int word3 = (int) sum3;
        out[3] = (word2 >>> 31) | (word3 << 1);

        final long sum4 = LongMath.multiplyAdd(x3, x1, sum3 >>> 32, carry4 & 0xFFFFFFFFL);
        final long sum5 = LongMath.multiplyAdd(x3, x2, sum4 >>> 32, carry5 & 0xFFFFFFFFL);
        final long sum6 = carry6 + (sum5 >>> 32);
        final int word4 = (int) sum4;
        out[4] = (word3 >>> 31) | (word4 << 1);
        final int word5 = (int) (sum5 & 0xFFFFFFFFL);
        out[5] = (word4 >>> 31) | (word5 << 1);
        final int word6 = (int) sum6;
        out[6] = (word5 >>> 31) | (word6 << 1);
        // out[7] still holds half of a3²'s high word, so the final carry is added to it before
        // doubling.
        out[7] = (word6 >>> 31) | ((out[7] + (int) (sum6 >>> 32)) << 1);
    }

    /**
     * Computes the difference of two 128-bit operands.
     *
     * @param a   The left operand.
     * @param b   The right operand.
     * @param out 128-bit storage for the difference.
     * @return the borrow out of the top word: 0 or -1.
     */
    public static int subtract(final int[] a, final int[] b, final int[] out) {
        // The signed >> spreads a borrow as -1 into the next word. For example, 0 - 1 gives r = -1
        // and out[0] = 0xFFFFFFFF, and -1 flows on. Using >>> would carry 0xFFFFFFFF instead.
        long r = (a[0] & 0xFFFFFFFFL) - (b[0] & 0xFFFFFFFFL);
        out[0] = (int) r;

        r = (r >> 32) + (a[1] & 0xFFFFFFFFL) - (b[1] & 0xFFFFFFFFL);
        out[1] = (int) r;

        r = (r >> 32) + (a[2] & 0xFFFFFFFFL) - (b[2] & 0xFFFFFFFFL);
        out[2] = (int) r;

        r = (r >> 32) + (a[3] & 0xFFFFFFFFL) - (b[3] & 0xFFFFFFFFL);
        out[3] = (int) r;

        return (int) (r >> 32);
    }
}
