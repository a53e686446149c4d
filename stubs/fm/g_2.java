// Stand-in for the Google HTTP client's gzip encoding stream under its short name: a buffered stream whose close
// only flushes, so closing the gzip stream around it leaves the underlying stream open.
package fm;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class g_2 extends BufferedOutputStream {
    public g_2(OutputStream out) {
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
