/*
 * Wraps an opened file-backed stream so that a stream parser can read it again from the start:
 * everything read is kept, and reset rewinds to the first byte (kind 12: the parse task's wrapper).
 */
package adapters;

import java.io.BufferedInputStream;
import java.io.IOException;

import files.AbstractFileBackedStream;
import streams.ResettableStream;

public final class StreamAdapter extends BufferedInputStream implements ResettableStream {
    public final int kind;

    public StreamAdapter(int kind, AbstractFileBackedStream stream) {
        super(stream);
        this.kind = kind;
        // Marked at the start with no read limit, so reset always goes back to byte 0.
        mark(Integer.MAX_VALUE);
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
    }
}
