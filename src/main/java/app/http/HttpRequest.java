/*
 * An upload request as ComponentWrapper.createRequest builds it: the url, the method, the
 * headers, the body, the handler that gets the answer and the options. ChunkedRequest sends a
 * body of unknown length in chunks, FixedLengthRequest one of known length.
 */
package app.http;

import app.headers.RequestHeaders;

public abstract class HttpRequest {
    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final UploadContent content;
    public final Object handler;
    public final RequestOptions options;

    protected HttpRequest(String url, String method, RequestHeaders headers, UploadContent content, Object handler,
            RequestOptions options) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.content = content;
        this.handler = handler;
        this.options = options;
    }
}
