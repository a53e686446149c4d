/*
 * Stands in for Retrofit's Callback: receives a call's response or its failure.
 */
package app.net;

public interface ResultCallback {
    void dispatchResult(ApiCall call, ApiResponse response);

    void onError(ApiCall call, Throwable error);
}
