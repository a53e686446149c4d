/*
 * Stands in for Kotlin's Result helpers (kotlin.ResultKt) under the name the coroutine bodies use:
 * throwOnFailure rethrows a failed result, createFailure and failure wrap a throwable as one; hands
 * on to ResultKt.
 */
package app.support5;

import kotlin.ResultKt;

public final class CoroutineResultUtil {
    private CoroutineResultUtil() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
