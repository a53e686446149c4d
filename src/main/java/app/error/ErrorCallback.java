/*
 * Told the server's error message when a remote create fails.
 */
package app.error;

public interface ErrorCallback {
    void onError(String message);
}
