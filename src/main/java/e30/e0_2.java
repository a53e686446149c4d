/*
 * OkHttp's OkHttpClient in the app's renamed copy (e0_2): a client made from a builder (d0_2, a
 * default one when none is given). a() (newBuilder()) is a new builder with this client's settings, b(request) a
 * call of the request whose d() executes it and gives the response (o0). Pending because the
 * request (g0_2) is built from the app's request builder; the calls go to the real okhttp3 client.
 */
package e30;

import java.io.IOException;

public final class e0_2 {
    public final okhttp3.OkHttpClient real;

    public e0_2() {
        this(new d0_2());
    }

    public e0_2(d0_2 builder) {
        this.real = builder.real.build();
    }

    public d0_2 a() {
        return new d0_2(real.newBuilder());
    }

    public d0_2 newBuilder() {
        return a();
    }

    public Call b(g0_2 request) {
        return new Call(real.newCall(request.real));
    }

    /** OkHttp's Call as this client's callers use it: d() runs it on the calling thread. */
    public static final class Call {
        public final okhttp3.Call real;

        Call(okhttp3.Call real) {
            this.real = real;
        }

        public o0 d() throws IOException {
            return new o0(real.execute());
        }
    }
}
