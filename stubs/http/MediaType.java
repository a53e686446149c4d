// Stand-in for OkHttp's MediaType under the name the callers use (the app carries a renamed OkHttp copy): wraps
// the real okhttp3.MediaType; get(text) parses a content type such as "text/xml" and fails on a malformed one; PATTERN is its type/subtype pattern.
package http;

public final class MediaType {
    // OkHttp's type/subtype pattern of a content type (its TYPE_SUBTYPE), held as the app's Regex.
    public static final text.Regex PATTERN =
            new text.Regex("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final okhttp3.MediaType real;

    public MediaType(okhttp3.MediaType real) {
        this.real = real;
    }

    public static MediaType get(String value) {
        return new MediaType(okhttp3.MediaType.get(value));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
