/*
 * Form posts to a remote file server: the body text of the answer, or null when the request
 * fails (RequestSender.post under the name the file-create task uses).
 */
package app.http;

import app.transfer.RequestSender;

import java.util.Map;

public final class HttpUtil {
    private HttpUtil() {
    }

    public static String post(String url, Map params) {
        return RequestSender.post(url, params);
    }
}
