package stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input that can be read, peeked and skipped, tells its position, goes back to its reset
 * point, and opens a stream over its bytes.
 */
public interface SeekableInput {
    int available() throws IOException;

    InputStream openStream() throws IOException;

    void close() throws IOException;

    byte peek() throws IOException;

    int position();

    int read(byte[] bytes, int offset, int length) throws IOException;

    void reset() throws IOException;

    long skip(long count) throws IOException;
}
