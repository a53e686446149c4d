/*
 * Told the outcome of a measurement network request: app id, status, error, body and headers.
 */
package app.tasks;

import java.util.Map;

public interface NetworkCallback {
    void deliverResponse(String appId, int status, Throwable error, byte[] body, Map headers);
}
