// Stand-in for google-http-client's UrlEncodedParser under the name the app's copy uses: contentType is the served
// CONTENT_TYPE.
package httpclient;

import com.google.api.client.http.UrlEncodedParser;

public final class FormParser {
    public static final String contentType = UrlEncodedParser.CONTENT_TYPE;

    private FormParser() {
    }
}
