/*
 * Stream helpers: close shuts a stream and ignores the IOException it may throw, for clean-up
 * paths where a failed close changes nothing.
 */
package streams;

import java.io.Closeable;
import java.io.IOException;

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
}
