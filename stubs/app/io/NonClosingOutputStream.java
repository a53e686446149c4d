/* Stand-in for google-http-client's GZip encoding wrapper under the name the callers use: the caller's stream, which closing the GZIP stream only flushes, never closes. */
package app.io;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class NonClosingOutputStream extends BufferedOutputStream {
    public NonClosingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } catch (IOException ignored) {
        }
    }
}
