/*
 * Closing helpers: close and closeQuietly shut a stream or cursor and ignore a failure to close,
 * for clean-up paths where it changes nothing. A null is skipped.
 */
package support;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
