// Stand-in for google-http-client's HttpUnsuccessfulResponseHandler under the name the callers use (the app carries a
// renamed copy, fm.m_2 request and fm.p_2 response): handleUnauthorized tells whether the request should be retried
// after an unsuccessful answer.
package http;

import java.io.IOException;

public interface UnsuccessfulResponseHandler {
    boolean handleUnauthorized(fm.m_2 request, fm.p_2 response, boolean supportsRetry) throws IOException;
}
