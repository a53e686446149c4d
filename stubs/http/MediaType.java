// Stand-in for OkHttp's MediaType under the name the callers use (the app carries a renamed OkHttp copy): wraps
// the real okhttp3.MediaType; get(text) parses a content type such as "text/xml" and fails on a malformed one.
package http;

public final class MediaType {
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
