/*
 * Closes a stream or cursor, ignoring a null resource and any failure to close.
 */
package ioutils;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {}

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
