// Stand-in for NanoHTTPD's Response under the name these callers use (NanoHTTPD is not served): the same answer as
// the short-named fe.g_2 (status, MIME type, body stream and length).
package httpd;

import java.io.InputStream;

public class Response extends fe.g_2 {
    public Response(fe.f_2 status, String mimeType, InputStream data, long length) {
        super(status, mimeType, data, length);
    }
}
