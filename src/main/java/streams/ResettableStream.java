/*
 * A stream that a parser can read again from the start: a stream parser keeps one over its
 * file-backed stream and rewinds it with reset before each later parse.
 */
package streams;

import java.io.IOException;

public interface ResettableStream {
    /** Rewinds the stream to its first byte. */
    void reset() throws IOException;
}
