/*
 * Stand-in for OkHttp's Response under the short name o0 (the app carries a renamed copy of OkHttp):
 * wraps the real okhttp3.Response; d is the status code, c the status message, f the headers, p
 * whether the code is 2xx, and g the body (null when there is none).
 */
package e30;

import java.io.Closeable;

public final class o0 implements Closeable {
    public final okhttp3.Response real;
    public final int d;
    public final String c;
    public final w_2 f;
    public final boolean p;
    public final r0_2 g;

    public o0(okhttp3.Response real) {
        this.real = real;
        this.d = real.code();
        this.c = real.message();
        this.f = new w_2(real.headers());
        this.p = real.isSuccessful();
        okhttp3.ResponseBody body = real.body();
        this.g = body == null ? null : new r0_2(body);
    }

    @Override
    public void close() {
        real.close();
    }
}
