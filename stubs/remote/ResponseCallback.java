/*
 * Stand-in for Retrofit's Callback under the name the callers use: told the response of a call,
 * or the failure that ended it.
 */
package remote;

public interface ResponseCallback {
    void onResponse(RemoteCall call, RemoteResponse response);

    void onFailure(RemoteCall call, Throwable failure);
}
