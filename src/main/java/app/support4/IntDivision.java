package app.support4;

import java.math.RoundingMode;

import dramerex.StringUtils;

/**
 * Static methods for rounded signed integer division and base-2 logarithms.
 */
public abstract class IntDivision {
    /**
     * Returns the {@code int} value that is equal to {@code p / q} rounded towards positive
     * infinity.
     *
     * @param p is the numerator
     * @param q is the denominator
     * @throws ArithmeticException if {@code q == 0}
     */
    public static int divideRounded(int p, int q) {
        // The mode is fixed to CEILING, so only that case of the switch is reached.
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        // Throws ArithmeticException when q is 0. Integer.MIN_VALUE / -1 wraps to
        // Integer.MIN_VALUE with remainder 0 and is returned as it is.
        int div = p / q;
        int rem = p - q * div; // equal to p % q

        if (rem == 0) {
            return div;
        }
        /*
         * Normal Java division rounds towards 0, consistent with RoundingMode.DOWN. We just have to
         * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign
         * of p / q.
         *
         * signum is 1 if p and q are both non-negative or both negative, and -1 otherwise.
         */
        int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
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
                int absRem = Math.abs(rem);
                int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                // subtracting two nonnegative ints can't overflow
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
        // Example: 7 / 2 gives div 3, rem 1 and signum 1, so 4. -7 / 2 gives div -3 and signum -1,
        // so it stays -3.
        return increment ? div + signum : div;
    }

    /**
     * Returns the base-2 logarithm of {@code x}, which is checked to be a power of two.
     *
     * @throws IllegalArgumentException if {@code x <= 0}
     *
     */
    public static int log2Rounded(int x) {
        // Only the UNNECESSARY case runs. A power of two returns its exact exponent, e.g. 8 gives
        // 3, and any other value fails the rounding check.
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x <= 0) {
            throw new IllegalArgumentException(StringUtils.concat(x, "x (", ") must be > 0"));
        }
        switch (mode) {
            case UNNECESSARY:
                // x > 0 already holds here. (x - 1) & x is 0 only when exactly one bit is set.
                MathPreconditions.checkRounding(x > 0 & (x - 1 & x) == 0);
                // fall through
            case DOWN:
            case FLOOR:
                return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);
            case UP:
            case CEILING:
                return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                // 0xB504F333 is floor(2^31 * sqrt(2))
                int cmp = 0xB504F333 >>> leadingZeros;
                int logFloor = (Integer.SIZE - 1) - leadingZeros;
                // adds one when x is greater than cmp
                return logFloor + ((cmp - x) >>> 31);
            default:
                throw new AssertionError();
        }
    }
}
