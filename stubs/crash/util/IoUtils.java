/*
 * Stand-in for Crashlytics' CommonUtils stream helpers under the name the settings cache uses:
 * streamToString reads a stream to a string, closeOrLog closes a resource and logs a failure. The
 * same helpers as io.SafeCloser, which they hand on to.
 */
package crash.util;

import io.SafeCloser;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {
    private IoUtils() {
    }

    public static String streamToString(InputStream stream) throws IOException {
        return SafeCloser.readFully(stream);
    }

    public static void closeOrLog(Closeable closeable, String message) {
        SafeCloser.closeQuietly(closeable, message);
    }
}
