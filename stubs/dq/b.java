// Stands in for Kotlin's Result.exceptionOrNull under its short name: the exception of a failed result value (kotlin.Result.Failure),
// or null for a success value.
package dq;

public final class b {
    private b() {
    }

    public static Throwable a(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
