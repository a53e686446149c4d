/*
 * OkHttp's Response in the app's second renamed copy (p0_2), over the real okhttp3.Response: a the
 * request it answers (h0), d the status code, c the status message, g the body (null when there is
 * none), p whether the code is 2xx. Pending with the request type.
 */
package d30;

import java.io.Closeable;

public final class p0_2 implements Closeable {
    public final okhttp3.Response real;
    public final h0 a;
    public final int d;
    public final String c;
    public final s0_2 g;
    public final boolean p;

    public p0_2(okhttp3.Response real) {
        this.real = real;
        this.a = new h0(real.request());
        this.d = real.code();
        this.c = real.message();
        okhttp3.ResponseBody body = real.body();
        this.g = body == null ? null : new s0_2(body);
        this.p = real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
