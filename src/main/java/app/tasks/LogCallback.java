/*
 * Callback handed a status code, a Throwable and the raw body bytes of a response.
 */
package app.tasks;

public interface LogCallback {
    void onResponse(int statusCode, Throwable error, byte[] body);
}
