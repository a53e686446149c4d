// Stands in for google-http-client's com.google.api.client.util.IOUtils.copy under a renamed
// name; hands on to it.
package app.util3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtil {
    private StreamUtil() {
    }

    public static void copy(InputStream in, OutputStream out, boolean closeInput) throws IOException {
        com.google.api.client.util.IOUtils.copy(in, out, closeInput);
    }
}
