// Stand-in for Guava's Preconditions under its short name: o is checkState, g checkArgument, d checkArgument
// with a message template and its long value; each hands on to the real Preconditions.
package yi;

import com.google.common.base.Preconditions;

public final class vc_2 {
    private vc_2() {
    }

    public static void o(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void g(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void d(long value, String template, boolean expression) {
        Preconditions.checkArgument(expression, template, value);
    }
}
