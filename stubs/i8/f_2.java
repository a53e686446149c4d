// Stand-in for sardine's DavResource properties under the short name f_2 (sardine is not served): the last
// modification date (a_2), the content type (b_2, "httpd/unix-directory" for a collection), the content length (c, a
// Long, -1 when unknown) and every property by its qualified name (d).
package i8;

import java.util.Date;
import java.util.HashMap;

public class f_2 {
    public final Date a_2;
    public final String b_2;
    public final Long c;
    public final HashMap d;

    public f_2(Date modified, String contentType, Long contentLength, HashMap properties) {
        this.a_2 = modified;
        this.b_2 = contentType;
        this.c = contentLength;
        this.d = properties;
    }
}
