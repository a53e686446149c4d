/*
 * Stand-in for NanoHTTPD's Response under the short name g_2 (NanoHTTPD is not served): a status,
 * a MIME type, the body as a stream and its length, and the extra headers added with a. i asks
 * for chunked transfer; this stand-in always sends the body with its known length.
 */
package fe;

import java.io.InputStream;
import java.util.LinkedHashMap;

public class g_2 {
    public final f_2 status;
    public final String mimeType;
    public final InputStream data;
    public final long length;
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    public boolean i;

    public g_2(f_2 status, String mimeType, InputStream data, long length) {
        this.status = status;
        this.mimeType = mimeType;
        this.data = data;
        this.length = length;
    }

    public void a(String name, String value) {
        headers.put(name, value);
    }
}
