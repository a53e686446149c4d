/*
 * An upload request whose body length is known: besides the common parts it keeps the text the
 * caller gives (empty from ComponentWrapper.createRequest) and a flag (false there).
 */
package app.http;

import app.headers.RequestHeaders;

public final class FixedLengthRequest extends HttpRequest {
    public final String text;
    public final boolean flag;

    public FixedLengthRequest(String url, String method, RequestHeaders headers, UploadContent content, String text,
            Object handler, RequestOptions options, boolean flag) {
        super(url, method, headers, content, handler, options);
        this.text = text;
        this.flag = flag;
    }
}
