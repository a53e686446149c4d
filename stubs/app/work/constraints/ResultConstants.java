/*
 * Stands in for WorkManager's OperationImpl constants under the name the operation runner uses:
 * the one SUCCESS state.
 */
package app.work.constraints;

public final class ResultConstants {
    public static final SuccessResult SUCCESS = new SuccessResult();

    private ResultConstants() {
    }
}
