/*
 * An HTTP request of the app's renamed OkHttp copy, also read as google-http-client's HttpRequest
 * (throwOnError, responseHeaders). Built from the app's request builder androidx.lifecycle.f1_2
 * (kind 14 or 16: b the URL, c the method, d the headers builder, e the body, RequestContent or
 * e30.m0_2), or taken from a real request an interceptor is handed. newBuilder() is a builder of
 * the same kind holding this request again. responseHeaders are the headers of the response once
 * one has come (null before). Pending with its builder; it is sent as a real okhttp3.Request.
 */
package http;

import androidx.lifecycle.f1_2;

import httpbody.RequestContent;

import java.io.IOException;

public final class HttpRequest {
    public final okhttp3.Request real;
    public boolean throwOnError = true;
    public HttpHeaders responseHeaders;
    private final int kind;
    private final Object body;

    public HttpRequest(f1_2 builder) {
        okhttp3.HttpUrl url = (okhttp3.HttpUrl) builder.b;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        this.kind = builder.a;
        this.body = builder.e;
        okhttp3.Headers headers = ((com.airbnb.epoxy.a) builder.d).c().real;
        this.real = new okhttp3.Request.Builder()
                .url(url)
                .headers(headers)
                .method((String) builder.c, toReal(body))
                .build();
    }

    public HttpRequest(okhttp3.Request real) {
        this.real = real;
        this.kind = 16;
        final okhttp3.RequestBody realBody = real.body();
        this.body = realBody == null ? null : new e30.m0_2() {
            @Override
            public e30.z_2 contentType() {
                okhttp3.MediaType type = realBody.contentType();
                return type == null ? null : new e30.z_2(type);
            }

            @Override
            public long contentLength() throws IOException {
                return realBody.contentLength();
            }

            @Override
            public void writeTo(x30.e_2 sink) throws IOException {
                realBody.writeTo(sink);
            }

            @Override
            public okhttp3.RequestBody toReal() {
                return realBody;
            }
        };
    }

    public f1_2 newBuilder() {
        f1_2 builder = new f1_2(kind);
        builder.b = real.url();
        builder.c = real.method();
        builder.d = new com.airbnb.epoxy.a_2(real.headers().newBuilder());
        builder.e = body;
        return builder;
    }

    private static okhttp3.RequestBody toReal(Object body) {
        if (body instanceof e30.m0_2) {
            return ((e30.m0_2) body).toReal();
        }
        if (body instanceof RequestContent) {
            RequestContent content = (RequestContent) body;
            String type = content.contentType();
            return okhttp3.RequestBody.create(content.bytes(), type == null ? null : okhttp3.MediaType.parse(type));
        }
        return null;
    }
}
