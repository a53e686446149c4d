/*
 * Stand-in for OkHttp's OkHttpClient.Builder under the short name e0_2 (the app's OkHttp copy):
 * wraps the real builder. k is the cookie jar (http.CookieStorage, handed on as a real CookieJar
 * that keys cookies by host). a(seconds) sets the connect timeout; d() and b() set the read and the
 * write timeout to the same number of seconds (the callers' time unit arguments are lost in the
 * decompiled calls, seconds as in the other copy).
 */
package d30;

import java.util.List;
import java.util.concurrent.TimeUnit;

import http.CookieStorage;
import http.WebAddress;

public final class e0_2 {
    public final okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();
    public CookieStorage k;
    private long seconds = 10L;

    public e0_2 a(long seconds) {
        this.seconds = seconds;
        real.connectTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public e0_2 d() {
        real.readTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public e0_2 b() {
        real.writeTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    /** The real client, with the cookie jar as it stands now. */
    public okhttp3.OkHttpClient build() {
        final CookieStorage storage = k;
        if (storage != null) {
            real.cookieJar(new okhttp3.CookieJar() {
                @Override
                public void saveFromResponse(okhttp3.HttpUrl url, List<okhttp3.Cookie> cookies) {
                    storage.saveCookies(new WebAddress(url.host()), cookies);
                }

                @Override
                public List<okhttp3.Cookie> loadForRequest(okhttp3.HttpUrl url) {
                    return storage.loadCookies(new WebAddress(url.host()));
                }
            });
        }
        return real.build();
    }
}
