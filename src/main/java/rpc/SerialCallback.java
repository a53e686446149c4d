/*
 * Told how an API call ended (Retrofit's Callback under this spelling): onResult with the call's
 * response, onError with the error that stopped it.
 */
package rpc;

import app.serial.ExecutorCallback;

public interface SerialCallback {
    void onResult(SerialContext call, ExecutorCallback response);

    void onError(SerialContext call, Throwable exception);
}
