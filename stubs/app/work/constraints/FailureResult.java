/*
 * Stands in for WorkManager's Operation.State.FAILURE under the name the operation runner uses: the
 * state posted when an operation throws, with the throwable.
 */
package app.work.constraints;

public final class FailureResult {
    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + throwable.getMessage() + ")";
    }
}
