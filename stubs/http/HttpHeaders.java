// Stand-in for OkHttp's Headers under the name the callers use (the app carries a renamed OkHttp copy, and the
// same name stands for google-http-client's HttpHeaders, the headers a response brought): wraps the real
// okhttp3.Headers. EMPTY is the empty list, HttpHeaders(namesAndValues) takes alternating names and values,
// newBuilder() is a headers builder holding them (what a request builder keeps in its d).
package http;

public final class HttpHeaders {
    public static final HttpHeaders EMPTY = new HttpHeaders(new String[0]);

    public final okhttp3.Headers real;

    public HttpHeaders(String[] namesAndValues) {
        this.real = okhttp3.Headers.of(namesAndValues);
    }

    public HttpHeaders(okhttp3.Headers real) {
        this.real = real;
    }

    public com.airbnb.epoxy.a_2 newBuilder() {
        return new com.airbnb.epoxy.a_2(real.newBuilder());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
