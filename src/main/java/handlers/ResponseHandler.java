/*
 * Turns an HTTP response into the result of a request (DispatchHolder.executeRequest).
 */
package handlers;

import http.HttpResponse;

public interface ResponseHandler {
    Object handleResponse(HttpResponse response);
}
