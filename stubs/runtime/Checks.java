/*
 * Stand-in for Kotlin's Intrinsics null checks under the name the web view code uses: each hands
 * on to kotlin.jvm.internal.Intrinsics.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
