/*
 * Told how an API call ended, as TaskHelper's HTTP callback reports it: notifySuccess with the
 * call's response, notifyFailure with the error that stopped it.
 */
package serial;

import app.serial.ExecutorCallback;

public interface SerialClient {
    void notifySuccess(SerialRequest request, ExecutorCallback response);

    void notifyFailure(SerialRequest request, Throwable error);
}
