/*
 * Stand-in for OkHttp's ResponseBody.BomAwareReader under the short name p0_2 (the app carries a
 * renamed copy of OkHttp): reads the body's source as text in the given charset, unless the text
 * starts with a byte order mark, which then names the charset and is skipped, as OkHttp does.
 */
package e30;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.ByteString;

public final class p0_2 extends Reader {
    private static final ByteString UTF_8_BOM = ByteString.decodeHex("efbbbf");
    private static final ByteString UTF_16_BE_BOM = ByteString.decodeHex("feff");
    private static final ByteString UTF_16_LE_BOM = ByteString.decodeHex("fffe");
    private static final ByteString UTF_32_BE_BOM = ByteString.decodeHex("0000feff");
    private static final ByteString UTF_32_LE_BOM = ByteString.decodeHex("fffe0000");

    private final x30.f_2 source;
    private final Charset charset;
    private boolean closed;
    private Reader delegate;

    public p0_2(x30.f_2 source, Charset charset) {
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
            reader = delegate = new InputStreamReader(source.inputStream(), readBomAsCharset());
        }
        return reader.read(cbuf, off, len);
    }

    private Charset readBomAsCharset() throws IOException {
        if (source.rangeEquals(0, UTF_8_BOM)) {
            source.skip(UTF_8_BOM.size());
            return StandardCharsets.UTF_8;
        }
        if (source.rangeEquals(0, UTF_32_LE_BOM)) {
            source.skip(UTF_32_LE_BOM.size());
            return Charset.forName("UTF-32LE");
        }
        if (source.rangeEquals(0, UTF_16_BE_BOM)) {
            source.skip(UTF_16_BE_BOM.size());
            return StandardCharsets.UTF_16BE;
        }
        if (source.rangeEquals(0, UTF_16_LE_BOM)) {
            source.skip(UTF_16_LE_BOM.size());
            return StandardCharsets.UTF_16LE;
        }
        if (source.rangeEquals(0, UTF_32_BE_BOM)) {
            source.skip(UTF_32_BE_BOM.size());
            return Charset.forName("UTF-32BE");
        }
        return charset;
    }

    @Override
    public void close() throws IOException {
        closed = true;
        Reader reader = delegate;
        if (reader != null) {
            reader.close();
        } else {
            source.close();
        }
    }
}
