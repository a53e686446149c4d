/*
 * Stand-in for okio's Okio under the short name d9_2 (the app carries a renamed copy of okio):
 * c(stream) is Okio.source(stream), the real okio Source over the stream, as the short-named
 * Source (x30.o_2) that a short-named BufferedSink writes all of.
 */
package app.crypto.misc;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public final class d9_2 {
    private d9_2() {
    }

    public static x30.o_2 c(InputStream stream) {
        final Source source = Okio.source(stream);
        return new x30.o_2() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                return source.read(sink, byteCount);
            }

            @Override
            public Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }
}
