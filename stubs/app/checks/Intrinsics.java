// Stand-in for Kotlin's Intrinsics under the name the callers use: hands on to the real Kotlin
// runtime.
package app.checks;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
