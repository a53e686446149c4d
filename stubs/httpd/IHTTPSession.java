// Stand-in for NanoHTTPD's IHTTPSession under the name these callers use (NanoHTTPD is not served): one parsed
// request, read from the short-named fe.d_2 the server parsed (method as 1 + its place in GET, PUT, POST, DELETE,
// HEAD, OPTIONS, TRACE, CONNECT, PATCH; path; query parameters; lower-case headers; remote address; body).
package httpd;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IHTTPSession {
    public final int method;
    public final String uri;
    public final String remoteIp;
    public final Map parms;
    public final Map headers;
    public final String queryString;
    private final String body;

    public IHTTPSession(fe.d_2 request) {
        this.method = request.g;
        this.uri = request.f;
        this.remoteIp = request.l;
        this.parms = request.h != null ? request.h : new HashMap();
        this.headers = request.i != null ? request.i : new HashMap();
        this.queryString = request.k;
        this.body = request.body;
    }

    /**
     * Reads the request body: a form (application/x-www-form-urlencoded) adds its fields to parms, as NanoHTTPD does;
     * any other body goes into files as "postData" (UTF-8 text).
     */
    public void parseBody(Map files) throws IOException, ResponseException {
        if (body == null) {
            return;
        }
        String type = (String) headers.get("content-type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            fe.l_2.addParameters(parms, body.trim());
        } else {
            files.put("postData", new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
