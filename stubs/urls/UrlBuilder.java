/*
 * Stand-in for OkHttp's HttpUrl.Builder under the name the callers use: parse reads a URL (against
 * a base, or on its own when the base is null) and build gives the HttpUrl. Both hand on to
 * OkHttp's HttpUrl; an invalid URL throws IllegalArgumentException as OkHttp does.
 */
package urls;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    public UrlBuilder parse(HttpUrl base, String input) {
        if (base == null) {
            url = HttpUrl.get(input);
        } else {
            HttpUrl resolved = base.resolve(input);
            if (resolved == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            url = resolved;
        }
        return this;
    }

    public HttpUrl build() {
        return url;
    }
}
