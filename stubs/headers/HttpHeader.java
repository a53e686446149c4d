// Stand-in for the Dropbox SDK's HttpRequestor.Header under the name the callers use: one request header, a name and
// a value; header() gives the served header with the same two.
package headers;

import com.dropbox.core.http.HttpRequestor;

public class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public HttpRequestor.Header header() {
        return new HttpRequestor.Header(name, value);
    }
}
