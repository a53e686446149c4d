/*
 * Stand-in for a close-quietly helper under its short name: b() closes a stream, ignoring a null
 * one and any failure (commons-io's IOUtils.closeQuietly).
 */
package zi;

import java.io.Closeable;

import org.apache.commons.io.IOUtils;

public final class i {
    private i() {
    }

    public static void b(Closeable closeable) {
        IOUtils.closeQuietly(closeable);
    }
}
