/*
 * Stand-in for Guava's math preconditions (com.google.common.math.MathPreconditions, package-private
 * in the served Guava, so nothing can be handed on) under the name the app's division helpers use:
 * the two checks they call, with Guava's messages.
 */
package app.support4;

public final class MathPreconditions {

    private MathPreconditions() {
    }

    /** Fails when a rounding mode of UNNECESSARY meets a division that needs rounding. */
    public static void checkRounding(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** Gives x back when it is not negative; otherwise fails, naming the value's role. */
    public static long checkNonNegative(String role, long x) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
