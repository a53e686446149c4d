/*
 * Stand-in for Kotlin's Intrinsics.areEqual under the name the callers use: null-safe equality,
 * handed on to Intrinsics.
 */
package lang;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
