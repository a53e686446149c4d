/*
 * Integer helpers for rounded division and for power-of-two logarithms; each method fixes its
 * rounding mode inside itself, so only one switch case is ever taken.
 */
package app.crypto.misc;

import java.math.RoundingMode;

public abstract class IntegerMath {
    // Integer division rounded toward positive infinity.
    public static int divide(int dividend, int divisor) {
        // Fixed to CEILING, so of the switch below only the CEILING case runs.
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();

        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so the quotient moves by one step only when there
        // is a remainder and the exact result is positive.
        int quotient = dividend / divisor;
        int remainder = dividend - (divisor * quotient);
        if (remainder != 0) {
            // signum is -1 when exactly one operand is negative and +1 otherwise, which is the
            // sign of the exact quotient; adding it moves the result away from zero.
            int signum = ((dividend ^ divisor) >> 31) | 1;
            boolean exact = true;
            switch (roundingMode) {
                case UNNECESSARY:
                    if (remainder != 0) {
                        exact = false;
                    }
                    MathChecks.checkNoRounding(exact);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // 7/2 gives 3 with remainder 1 and signum 1, so the result is 4. -7/2 gives -3
                // with remainder -1 and signum -1, so -3 is returned, which is already the
                // ceiling.
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int abs = Math.abs(remainder);
                    int distance = abs - (Math.abs(divisor) - abs);
                    if (distance > 0) {
                        break;
                    }
                    return quotient;
                }
                default:
                    throw new AssertionError();
            }
            quotient += signum;
        }
        return quotient;
    }

    // Base-2 logarithm; the argument has to be a power of two.
    public static int log2(int i) {
        // Fixed to UNNECESSARY, so the input must be an exact power of two.
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;

        if (i <= 0) {
            throw new IllegalArgumentException(dramerex.g_2.j(i, "x (", ") must be > 0"));
        }
        boolean exact = true;
        switch (roundingMode) {
            case UNNECESSARY:
                // i & (i - 1) is zero only for powers of two: 8 & 7 = 0, but 6 & 5 = 4, so any
                // other value passes false to checkNoRounding.
                MathChecks.checkNoRounding((i > 0) & ((i & (i + (-1))) == 0 ? exact : false));
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(i - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int numberOfLeadingZeros = Integer.numberOfLeadingZeros(i);
                return (31 - numberOfLeadingZeros) + (~~((-1257966797 >>> numberOfLeadingZeros) - i) >>> 31);
            }
            default:
                throw new AssertionError();
        }
        // This is the position of the single set bit: for 8, there are 28 leading zeros, giving 31
        // - 28 = 3.
        return 31 - Integer.numberOfLeadingZeros(i);
    }
}
