// Stands in for Cronet's response info (org.chromium.net.impl.UrlResponseInfoImpl, not served) as the traffic log reads it: headers, negotiated protocol and status code.
package app.dispatch3;

import java.util.List;
import java.util.Map;

public class ResponseInfo {
    /** The response headers. */
    public interface Headers {
        Map<String, List<String>> getAsMap();
    }

    public final Headers headers;
    public final String protocol;
    public final int httpStatusCode;

    public ResponseInfo(Headers headers, String protocol, int httpStatusCode) {
        this.headers = headers;
        this.protocol = protocol;
        this.httpStatusCode = httpStatusCode;
    }
}
