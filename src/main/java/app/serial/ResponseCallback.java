/*
 * Told how an API call ended: the response, or the error that stopped it.
 */
package app.serial;

public interface ResponseCallback {
    void onFailure(ApiCall call, Throwable error);

    void onResponse(ApiCall call, ExecutorCallback response);
}
