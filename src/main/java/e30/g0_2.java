/*
 * OkHttp's Request in the app's renamed copy (g0_2), built from the app's request builder
 * androidx.lifecycle.f1_2 (kind 16: b the URL, c the method, d the headers builder, e the body, f
 * the tags, kept here as e).
 * Pending with its builder; what it holds is handed on to a real okhttp3.Request, which the client
 * (e0_2) sends.
 */
package e30;

import androidx.lifecycle.f1_2;

public final class g0_2 {
    public final okhttp3.HttpUrl a;
    public final String b;
    public final w_2 c;
    public final m0_2 d;
    public final requestdefaults.DefaultTags e;
    public final okhttp3.Request real;

    public g0_2(f1_2 builder) {
        okhttp3.HttpUrl url = (okhttp3.HttpUrl) builder.b;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        this.a = url;
        this.b = (String) builder.c;
        this.c = ((com.airbnb.epoxy.a) builder.d).c();
        this.d = (m0_2) builder.e;
        this.e = (requestdefaults.DefaultTags) builder.f;
        this.real = new okhttp3.Request.Builder()
                .url(url)
                .headers(c.real)
                .method(b, d == null ? null : d.toReal())
                .build();
    }
}
