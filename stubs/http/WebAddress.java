// Stand-in for OkHttp's HttpUrl as the app's cookie store reads it (the app carries a renamed OkHttp copy): the host
// of the address cookies are loaded for and saved from.
package http;

public class WebAddress {
    public final String host;

    public WebAddress(String host) {
        this.host = host;
    }

    @Override
    public String toString() {
        return host;
    }
}
