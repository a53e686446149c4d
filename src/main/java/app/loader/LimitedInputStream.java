/*
 * Wraps a BufferedInputStream and forwards every read, skip, mark, reset and close to it
 * unchanged, except available(), which reports the limit given at construction.
 */
package app.loader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final int limit;
    public final BufferedInputStream source;

    public LimitedInputStream(BufferedInputStream source, int limit) {
        this.source = source;
        this.limit = limit;
    }

    @Override
    public final int available() {
        return this.limit;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final void mark(int readLimit) {
        // Mark support and its read limit come from the source, so reset behaves exactly as the
        // buffered stream's does.
        this.source.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.source.markSupported();
    }

    @Override
    public final int read() throws IOException {
        return this.source.read();
    }

    @Override
    public final void reset() throws IOException {
        this.source.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        return this.source.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return this.source.read(buffer);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.source.read(buffer, offset, length);
    }
}
