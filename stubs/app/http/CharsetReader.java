/* Stand-in for OkHttp's ResponseBody.BomAwareReader under the name the callers use: a reader of the body's bytes in the given charset, a byte order mark taking precedence (okhttp's readBomAsCharset). */
package app.http;

import app.io.ByteSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.internal.Util;

public final class CharsetReader extends Reader {
    public final ByteSource source;
    public final Charset charset;
    private Reader delegate;
    private boolean closed;

    public CharsetReader(ByteSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        Reader reader = delegate;
        if (reader == null) {
            reader = new InputStreamReader(source.inputStream(), Util.readBomAsCharset(source.source, charset));
            delegate = reader;
        }
        return reader.read(cbuf, off, len);
    }

    @Override
    public void close() throws IOException {
        closed = true;
        if (delegate != null) {
            delegate.close();
        } else {
            source.source.close();
        }
    }
}
