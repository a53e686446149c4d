// Stand-in for google-http-client's HttpHeaders under the name the callers use: it is one.
package apiclient;

import com.google.api.client.http.HttpHeaders;

public class ApiHeaders extends HttpHeaders {
    public ApiHeaders() {
    }

    public ApiHeaders(HttpHeaders headers) {
        fromHttpHeaders(headers);
    }
}
