/*
 * Stands in for WorkManager's Operation.State.SUCCESS (its constructor is not open to other
 * packages) under the name the operation runner uses: the state posted when an operation ends well.
 */
package app.work.constraints;

public final class SuccessResult {
    SuccessResult() {
    }

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
