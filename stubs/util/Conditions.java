// Stand-in for Guava's Preconditions (and media3's Assertions, which the app's player copy calls the same way) under
// the name the callers use: each check throws when its condition is false; hands on to
// com.google.common.base.Preconditions.
package util;

import com.google.common.base.Preconditions;

public final class Conditions {
    private Conditions() {
    }

    /** An argument check with a message template (%s) and its values. */
    public static void check(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** An argument check whose message is the template filled with value; the condition comes last. */
    public static void checkArgumentWithMessage(Object value, String template, boolean expression) {
        Preconditions.checkArgument(expression, template, value);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }
}
