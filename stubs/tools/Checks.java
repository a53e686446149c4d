/*
 * Stand-in for Guava's Preconditions (as media3 uses them) under the name the callers use:
 * checkState() throws IllegalStateException when the state is wrong, checkArgument() throws
 * IllegalArgumentException with the message (its %s filled with the value) when the argument is
 * wrong. The callers pass checkArgument's condition last. Each hands on to the served Guava.
 */
package tools;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkArgument(Object value, String template, boolean expression) {
        Preconditions.checkArgument(expression, template, value);
    }
}
