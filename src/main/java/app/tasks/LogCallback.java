package app.tasks;

/**
 * Receives a request's outcome: the status code, an error if one occurred, and the body bytes.
 */
public interface LogCallback {
    // Implementers spell it onResponse or onDeepLinkResponse; each implements one, and the other falls back to it.
    default void onResponse(int statusCode, Throwable error, byte[] body) {
        onDeepLinkResponse(statusCode, error, body);
    }

    default void onDeepLinkResponse(int statusCode, Throwable error, byte[] body) {
        onResponse(statusCode, error, body);
    }
}
