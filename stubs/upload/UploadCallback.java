/*
 * Stand-in for the measurement SDK's network upload callback (not served): told how an upload of
 * a batch ended (url, HTTP status, error, response body, headers).
 */
package upload;

import java.util.Map;

public interface UploadCallback {
    void onUploadComplete(String url, int status, Throwable error, byte[] response, Map headers);
}
