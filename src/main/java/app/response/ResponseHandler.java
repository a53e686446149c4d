/*
 * Turns the response of an HTTP call into the caller's result.
 */
package app.response;

public interface ResponseHandler {
    Object handleResponse(Object response);
}
