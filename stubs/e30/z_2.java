/*
 * Stand-in for OkHttp's MediaType under the short name z_2 (the app carries a renamed copy of
 * OkHttp): wraps the real okhttp3.MediaType; a(default) is charset(default). e is the companion the
 * callers read before a static call (the type/subtype pattern, as a Regex).
 */
package e30;

import java.nio.charset.Charset;

public final class z_2 {
    public static final kotlin.text.Regex e = new kotlin.text.Regex("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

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
