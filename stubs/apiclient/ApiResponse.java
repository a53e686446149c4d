// Stand-in for google-http-client's HttpResponse (final in the library) under the name the callers
// use: status code and message and the request's headers as fields; content and its charset are
// handed on to the real response.
package apiclient;

import com.google.api.client.http.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class ApiResponse {
    public final HttpResponse response;
    public final int statusCode;
    public final String statusMessage;
    public final Request request;

    public ApiResponse(HttpResponse response) {
        this.response = response;
        this.statusCode = response.getStatusCode();
        this.statusMessage = response.getStatusMessage();
        this.request = new Request(new ApiHeaders(response.getRequest().getHeaders()));
    }

    public InputStream getContent() throws IOException {
        return response.getContent();
    }

    public Charset getContentCharset() {
        return response.getContentCharset();
    }

    /** The request the response answers: its headers. */
    public static final class Request {
        public final ApiHeaders headers;

        public Request(ApiHeaders headers) {
            this.headers = headers;
        }
    }
}
