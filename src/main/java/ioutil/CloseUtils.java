/*
 * Closes streams and cursors at the end of a file operation, ignoring a null resource and any
 * failure to close.
 */
package ioutil;

import java.io.Closeable;

public final class CloseUtils {
    private CloseUtils() {}

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
