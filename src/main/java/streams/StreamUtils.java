/*
 * Stream helpers: close shuts a stream and ignores the IOException it may throw, for clean-up
 * paths where a failed close changes nothing; readFully reads len bytes into buf at off, stopping
 * early only at the end of the stream, and returns how many it read.
 */
package streams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static int readFully(InputStream in, byte[] buf, int off, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int n = in.read(buf, off + total, len - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }
}
