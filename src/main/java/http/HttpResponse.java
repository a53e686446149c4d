/*
 * An HTTP response of the app's renamed OkHttp copy, over the real okhttp3.Response, also read as
 * google-http-client's HttpResponse: code/statusCode the status code, message/statusMessage its
 * text, body the real body, request the request it answers (whose responseHeaders are set to this
 * response's headers). getContent() is the body's stream (null when there is none), and
 * getContentCharset() the charset of its content type, UTF-8 for JSON and ISO-8859-1 otherwise.
 * It is the response a call callback is handed (CallResponse).
 */
package http;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HttpResponse extends CallResponse {
    public final okhttp3.Response real;
    public final HttpRequest request;
    public final int code;
    public final String message;
    public final int statusCode;
    public final String statusMessage;
    public final okhttp3.ResponseBody body;

    public HttpResponse(okhttp3.Response real, HttpRequest request) {
        this.real = real;
        this.request = request;
        this.code = this.statusCode = real.code();
        this.message = this.statusMessage = real.message();
        this.body = real.body();
        request.responseHeaders = new HttpHeaders(real.headers());
    }

    /** The value of the response header name, or null when it has none. */
    public String getHeader(String name) {
        return real.header(name);
    }

    public InputStream getContent() {
        return body == null ? null : body.byteStream();
    }

    public Charset getContentCharset() {
        okhttp3.MediaType type = body == null ? null : body.contentType();
        if (type != null) {
            Charset charset = type.charset(null);
            if (charset != null) {
                return charset;
            }
            if ("application".equals(type.type()) && "json".equals(type.subtype())) {
                return StandardCharsets.UTF_8;
            }
        }
        return StandardCharsets.ISO_8859_1;
    }
}
