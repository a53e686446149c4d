/*
 * Stand-in for Guava's math preconditions (MathPreconditions, package-private in the served Guava)
 * under the name the app's IntegerMath copy uses: the rounding check, handed on to the same check
 * of app.support4.MathPreconditions.
 */
package app.crypto.misc;

import app.support4.MathPreconditions;

public final class MathChecks {

    private MathChecks() {
    }

    /** Fails when a rounding mode of UNNECESSARY meets a division that needs rounding. */
    public static void checkNoRounding(boolean condition) {
        MathPreconditions.checkRounding(condition);
    }
}
