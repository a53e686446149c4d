// Stand-in for a renamed charsets holder of a library (not served under this name): c is the
// UTF-16 little-endian charset the SMB directory records use for names; hands on to the JDK's.
package ds;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class b {
    public static final Charset c = StandardCharsets.UTF_16LE;

    private b() {
    }
}
