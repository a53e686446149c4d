/*
 * Stand-in for media3's Assertions.checkArgument under the name the callers use: a false
 * expression fails with an IllegalArgumentException (handed on to Guava's
 * Preconditions.checkArgument).
 */
package checks;

import com.google.common.base.Preconditions;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void check(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
