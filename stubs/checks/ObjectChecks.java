/*
 * Stand-in for Kotlin's Intrinsics.areEqual under the name the callers use: null-safe equality,
 * handed on to the real check.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectChecks {
    private ObjectChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
