/*
 * An input stream that reads a file; a stream parser opens one from its source and wraps it so
 * that it can be read again from the start. Reads go to delegate, the stream currently open on
 * the file (kind 12: the parse task's stream).
 */
package files;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractFileBackedStream extends InputStream {
    public final int kind;
    public InputStream delegate;

    public AbstractFileBackedStream(int kind, InputStream delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public int read() throws IOException {
        return this.delegate.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.delegate.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
