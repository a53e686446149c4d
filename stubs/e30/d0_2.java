/*
 * Stand-in for OkHttp's OkHttpClient.Builder under the short name d0_2 (the app carries a renamed
 * copy of OkHttp): wraps the real builder. c is its list of interceptors, a(seconds) sets the
 * connect, read and write timeouts in seconds.
 */
package e30;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class d0_2 {
    public final okhttp3.OkHttpClient.Builder real;
    public final List<okhttp3.Interceptor> c;

    public d0_2() {
        this(new okhttp3.OkHttpClient.Builder());
    }

    public d0_2(okhttp3.OkHttpClient.Builder real) {
        this.real = real;
        this.c = real.interceptors();
    }

    public d0_2 a(long seconds) {
        real.connectTimeout(seconds, TimeUnit.SECONDS);
        real.readTimeout(seconds, TimeUnit.SECONDS);
        real.writeTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }
}
