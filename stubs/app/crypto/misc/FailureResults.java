// Stands in for the Kotlin runtime's failure results (kotlin.ResultKt.createFailure), under the name the callers use.
package app.crypto.misc;

public final class FailureResults {
    private FailureResults() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
