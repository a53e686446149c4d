/*
 * Stands in for Kotlin's Intrinsics under the name the dialog code uses; hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
package app.runtime;

public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
