// Stand-in for NanoHTTPD's IHTTPSession under the name these callers use (NanoHTTPD is not served): one parsed
// request, read from the short-named fe.d_2 the server parsed (method as 1 + its place in GET, PUT, POST, DELETE,
// HEAD, OPTIONS, TRACE, CONNECT, PATCH; path; query parameters; lower-case headers; remote address).
package httpd;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IHTTPSession {
    public final int method;
    public final String uri;
    public final String remoteIp;
    public final Map parms;
    public final Map headers;
    public final String queryString;

    public IHTTPSession(fe.d_2 request) {
        this.method = request.g;
        this.uri = request.f;
        this.remoteIp = request.l;
        this.parms = request.h != null ? request.h : new HashMap();
        this.headers = request.i != null ? request.i : new HashMap();
        this.queryString = request.k;
    }

    /**
     * Reads the request body into files. The stand-in server (fe.l_2) reads no request bodies, so
     * only the query parameters in parms are there and files stays as given.
     */
    public void parseBody(Map files) throws IOException, ResponseException {
    }
}
