// Stand-in for Bouncy Castle's Streams.readFully under the name the callers use: hands on to
// org.bouncycastle.util.io.Streams.
package app.common;

import org.bouncycastle.util.io.Streams;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {
    private StreamUtil() {
    }

    public static int readFully(InputStream in, byte[] buf, int off, int len) throws IOException {
        return Streams.readFully(in, buf, off, len);
    }
}
