/*
 * An upload request (always POST) whose body length is not known in advance, so the body is sent
 * in chunks.
 */
package app.http;

import app.headers.RequestHeaders;

public final class ChunkedRequest extends HttpRequest {
    public ChunkedRequest(String url, RequestHeaders headers, UploadContent content, Object handler, RequestOptions options) {
        super(url, "POST", headers, content, handler, options);
    }
}
