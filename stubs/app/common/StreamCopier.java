// Stand-in for the Google HTTP client's IOUtils.copy under the name the callers use: hands on to
// com.google.api.client.util.IOUtils.
package app.common;

import com.google.api.client.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    private StreamCopier() {
    }

    public static void copy(InputStream in, OutputStream out, boolean closeInput) throws IOException {
        IOUtils.copy(in, out, closeInput);
    }
}
