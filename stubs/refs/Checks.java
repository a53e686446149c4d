/*
 * Stand-in for Kotlin's Intrinsics.areEqual under the name the callers use: equal when both are
 * null or the first equals the second; hands on to the served Intrinsics.
 */
package refs;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
