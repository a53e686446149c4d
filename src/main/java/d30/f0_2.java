/*
 * OkHttp's OkHttpClient in the app's second renamed copy (f0_2), made from its builder (e0_2):
 * b(request) is a call of the request, whose d() executes it on the calling thread and whose
 * c(callback) enqueues it, the outcome going to a real okhttp3.Callback. Pending with the request
 * type; the calls go to the real okhttp3 client.
 */
package d30;

import java.io.IOException;

public final class f0_2 {
    public final okhttp3.OkHttpClient real;

    public f0_2(e0_2 builder) {
        this.real = builder.build();
    }

    public Call b(h0 request) {
        return new Call(real.newCall(request.real));
    }

    /** OkHttp's Call as this client's callers use it. */
    public static final class Call {
        public final okhttp3.Call real;

        Call(okhttp3.Call real) {
            this.real = real;
        }

        public p0_2 d() throws IOException {
            return new p0_2(real.execute());
        }

        public void c(okhttp3.Callback callback) {
            real.enqueue(callback);
        }
    }
}
