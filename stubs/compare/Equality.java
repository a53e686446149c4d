// Stand-in for Kotlin's Intrinsics.areEqual under the name the callers use (two spellings): null-safe equality,
// handed on to the real Intrinsics.
package compare;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
