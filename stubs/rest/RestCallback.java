/*
 * Stand-in for Retrofit's Callback (not served) under the name the app's call code uses: told the
 * parsed response of a call, or the failure that ended it.
 */
package rest;

public interface RestCallback {
    void onResponse(RestCall call, RestResponse response);

    void onFailure(RestCall call, Throwable error);
}
