/*
 * Stand-in for Retrofit's OkHttpCall (not served) under the name the app's call code uses: a call
 * whose raw HTTP response parseResponse turns into the parsed response (failing for a body it
 * cannot convert).
 */
package rest;

import http.CallResponse;

public interface RestCall {
    RestResponse parseResponse(CallResponse response) throws Exception;
}
