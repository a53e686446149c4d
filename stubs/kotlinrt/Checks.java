// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics (parameter and lateinit checks) under a
// renamed name; hands each check on to the real one.
package kotlinrt;

public final class Checks {
    private Checks() {}

    public static void paramNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void uninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
