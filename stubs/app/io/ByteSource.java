/* Stand-in for okio's BufferedSource under the name the callers use: it holds the real source, and reads as an input stream. */
package app.io;

import java.io.InputStream;

import okio.BufferedSource;

public class ByteSource {
    public final BufferedSource source;

    public ByteSource(BufferedSource source) {
        this.source = source;
    }

    public InputStream inputStream() {
        return source.inputStream();
    }
}
