/*
 * Stand-in for OkHttp's Headers.Builder under the short name a (the app carries a renamed copy of
 * OkHttp, whose classes the renaming put in this package): wraps the real okhttp3.Headers.Builder.
 * a(name, value) adds a checked header, e(name) removes every header of that name, c() builds the
 * headers (e30.w_2).
 */
package com.airbnb.epoxy;

public class a {
    public final okhttp3.Headers.Builder real;

    public a(int unused) {
        this.real = new okhttp3.Headers.Builder();
    }

    public a(okhttp3.Headers.Builder real) {
        this.real = real;
    }

    public a a(String name, String value) {
        real.add(name, value);
        return this;
    }

    public a e(String name) {
        real.removeAll(name);
        return this;
    }

    public e30.w_2 c() {
        return new e30.w_2(real.build());
    }
}
