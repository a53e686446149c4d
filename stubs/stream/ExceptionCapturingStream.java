/*
 * Stand-in for Glide's ExceptionPassthroughInputStream under the name the callers use: a stream
 * over another that keeps the IOException a read threw (exception), so the decoder's caller can
 * rethrow it after the decoder swallowed it.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps the IOException the last failing read, reset or skip threw in a public field; unlike
 * Glide's pooled stream, there is no obtain or release, so a stored exception is never cleared.
 */
public final class ExceptionCapturingStream extends InputStream {
    private final InputStream wrapped;
    public IOException exception;

    public ExceptionCapturingStream(InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        try {
            wrapped.reset();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        try {
            return wrapped.skip(count);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
