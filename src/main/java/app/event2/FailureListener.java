/*
 * Callback contract that receives the exception from an operation that failed.
 */
package app.event2;

public interface FailureListener {
    void onFailure2(Exception exception);
}
