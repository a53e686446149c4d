/*
 * Stand-in for the null checks the callers use under this name: Kotlin's Intrinsics checks of a
 * parameter or an expression value and its ==, and Play services' Preconditions.checkNotNull
 * (notNull, requireNonNull), which fail with a NullPointerException. Each hands on to the real
 * check.
 */
package checks;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void requireNonNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T notNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
