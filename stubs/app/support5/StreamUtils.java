/*
 * Stands in for commons-io's IOUtils.closeQuietly under the name the editor's save uses; hands on
 * to it.
 */
package app.support5;

import java.io.Closeable;

import org.apache.commons.io.IOUtils;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        IOUtils.closeQuietly(closeable);
    }
}
