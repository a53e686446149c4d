/*
 * Stand-in for an SDK's activity start failure under the name the callers use: the failure code
 * and its message, reported to the screen that tried to start the activity.
 */
package errors;

public class StartFailure extends Exception {
    public final FailureCode code;

    public StartFailure(FailureCode code, String message) {
        super(message);
        this.code = code;
    }
}
