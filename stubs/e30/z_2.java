/*
 * Stand-in for OkHttp's MediaType under the short name z_2 (the app carries a renamed copy of
 * OkHttp): wraps the real okhttp3.MediaType; a(default) is charset(default). e is the companion the
 * callers read before a static call (the type/subtype pattern, as the short-named Regex q00.l_2).
 */
package e30;

import java.nio.charset.Charset;

public final class z_2 {
    public static final q00.l_2 e = new q00.l_2("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)", 0);

    public final okhttp3.MediaType real;

    public z_2(okhttp3.MediaType real) {
        this.real = real;
    }

    public Charset a(Charset defaultValue) {
        return real.charset(defaultValue);
    }

    @Override
    public String toString() {
        return real.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && real.equals(((z_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
