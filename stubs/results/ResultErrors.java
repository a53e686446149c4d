/*
 * Stand-in for Kotlin's Result.exceptionOrNull under the name the Shizuku diagnostics use: the
 * throwable of a failed result (a kotlin.Result.Failure, as ResultKt.createFailure makes it), null
 * for a value.
 */
package results;

public final class ResultErrors {
    private ResultErrors() {
    }

    public static Throwable errorOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
