/*
 * OkHttp's Request in the app's second renamed copy (h0), built from the app's request builder
 * androidx.lifecycle.f1_2 (kind 14: b the URL, c the method, d the headers builder, e the body as
 * httpbody.RequestContent), or taken from a real request (the one a response answers). c is its
 * headers (a(name) the value); a() is a builder holding this request again. Pending with its
 * builder; what it holds is handed on to a real okhttp3.Request.
 */
package d30;

import androidx.lifecycle.f1_2;

import httpbody.RequestContent;

import java.io.IOException;

public final class h0 {
    public final okhttp3.HttpUrl b;
    public final String method;
    public final e30.w_2 c;
    public final RequestContent body;
    public final okhttp3.Request real;

    public h0(f1_2 builder) {
        okhttp3.HttpUrl url = (okhttp3.HttpUrl) builder.b;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        this.b = url;
        this.method = (String) builder.c;
        this.c = ((com.airbnb.epoxy.a) builder.d).c();
        this.body = (RequestContent) builder.e;
        this.real = new okhttp3.Request.Builder()
                .url(url)
                .headers(c.real)
                .method(method, body == null ? null : toReal(body))
                .build();
    }

    public h0(okhttp3.Request real) {
        this.real = real;
        this.b = real.url();
        this.method = real.method();
        this.c = new e30.w_2(real.headers());
        this.body = real.body() == null ? null : fromReal(real.body());
    }

    public f1_2 a() {
        f1_2 builder = new f1_2(14);
        builder.b = b;
        builder.c = method;
        builder.d = c.c();
        builder.e = body;
        return builder;
    }

    static okhttp3.RequestBody toReal(RequestContent content) {
        String type = content.contentType();
        return okhttp3.RequestBody.create(content.bytes(), type == null ? null : okhttp3.MediaType.parse(type));
    }

    private static RequestContent fromReal(final okhttp3.RequestBody realBody) {
        return new RequestContent() {
            @Override
            public String contentType() {
                okhttp3.MediaType type = realBody.contentType();
                return type == null ? null : type.toString();
            }

            @Override
            public byte[] bytes() {
                okio.Buffer buffer = new okio.Buffer();
                try {
                    realBody.writeTo(buffer);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return buffer.readByteArray();
            }
        };
    }
}
