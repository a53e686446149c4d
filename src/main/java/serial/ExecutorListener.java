/*
 * Told how an API call ended: completeResult with the call's response, failResult with the
 * failure.
 */
package serial;

import app.serial.ExecutorCallback;

public interface ExecutorListener {
    void completeResult(ExecutorFuture call, ExecutorCallback response);

    void failResult(ExecutorFuture call, Throwable error);
}
