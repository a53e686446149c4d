package app.support4;

import java.math.RoundingMode;

/**
 * Static methods for rounded integer division, greatest common divisors and saturated products.
 */
public abstract class LongDivision {
    /**
     * Returns the {@code long} value that is equal to {@code p / q} rounded according to the
     * given rounding mode.
     *
     * <p>Division is not defined for a {@code 0} {@code q} divisor.
     *
     * @param p is the numerator
     * @param q is the denominator
     * @param mode is the rounding mode to use
     * @throws ArithmeticException if {@code q == 0}
     */
    public static long divideRounded(long p, long q, RoundingMode mode) {
        // A null mode throws NullPointerException here, before any division.
        mode.getClass();
        long div = p / q; // throws if q == 0
        long rem = p - q * div; // equals p % q

        if (rem == 0) {
            return div;
        }

        /*
         * Normal Java division rounds towards 0, consistent with RoundingMode.DOWN. We just have to
         * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign
         * of p / q.
         *
         * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
         */
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                MathPreconditions.checkRounding(rem == 0);
                // falls through
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                // subtracting two nonnegative longs can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    increment = (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
                } else {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }
        // Example with HALF_EVEN: 5 / 2 gives div 2 and cmp 0 with an even div, so 2, while 7 / 2
        // gives 4. With FLOOR, -7 / 2 gives -3 + signum -1, so -4.
        return increment ? div + signum : div;
    }


    /**
     * Returns the greatest common divisor of {@code a, b}. Returns {@code 0} if
     * {@code a == 0 && b == 0}. Both values are checked to be non-negative.
     */
    public static long gcd(long a, long b) {
        // Negative inputs are rejected here, before the zero shortcuts.
        MathPreconditions.checkNonNegative("a", a);
        MathPreconditions.checkNonNegative("b", b);
        // Check for zeros to preserve the contract that gcd(0, N) == N.
        if (a == 0) {
            return b;
        } else if (b == 0) {
            return a;
        }
        /*
         * Binary GCD: strip the factors of two, repeatedly replace the pair with the smaller value
         * and the odd part of their difference, then restore the common factors of two.
         */
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // Now a is nonzero
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // Now b is nonzero
        while (a != b) { // a, b are independent variables
            long delta = a - b; // can't overflow, since a and b are nonnegative

            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // equivalent to Math.min(delta, 0)

            a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
            // a is now nonnegative and even

            b += minDeltaOrZero; // sets b to min(old a, b)
            a >>= Long.numberOfTrailingZeros(a); // divide out all 2s
        }
        // Example: gcd(12, 18) strips twos 2 and 1, leaving 3 and 9. The loop ends at 3, and the
        // shift by min(2, 1) gives 6.
        return a << Math.min(aTwos, bTwos);
    }


    /**
     * Returns the {@code long} nearest in value to {@code x * y}, unless {@code x * y} would
     * saturate, in which case {@link Long#MIN_VALUE} or {@link Long#MAX_VALUE} is returned
     * (according to the sign of {@code x * y}).
     */
    public static long saturatedMultiply(long a, long b) {
        // Each operand adds the count of its redundant sign bits. A total above 65 means the
        // product fits, so it is returned directly.
        int leadingZeros =
                Long.numberOfLeadingZeros(a)
                        + Long.numberOfLeadingZeros(~a)
                        + Long.numberOfLeadingZeros(b)
                        + Long.numberOfLeadingZeros(~b);
        if (leadingZeros > Long.SIZE + 1) {
            return a * b;
        }
        // the value returned on overflow: MAX_VALUE, or MIN_VALUE when the signs differ
        long limit = Long.MAX_VALUE + ((a ^ b) >>> 63);
        boolean negative = a < 0;
        // Fewer than 64 spare bits always overflows. A negative a times Long.MIN_VALUE also
        // overflows, and e.g. -1 would pass the division check below.
        if ((b == Long.MIN_VALUE & negative) || leadingZeros < Long.SIZE) {
            return limit;
        }
        long result = a * b;
        // an overflow shows up as a quotient that does not give back b
        if (a != 0 && result / a != b) {
            return limit;
        }
        // Example: Long.MAX_VALUE times 2 gives Long.MAX_VALUE, and Long.MAX_VALUE times -2 gives
        // Long.MIN_VALUE.
        return result;
    }


}
