/*
 * Filters an input stream in one of two ways picked by mode. Mode 0 falls back to reading when the
 * source will not skip, and mode 1 ignores close, so the wrapped stream stays open until
 * closeInput is called.
 */
package app.loader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SkipFilterInputStream extends FilterInputStream {
    public final int mode;

    public SkipFilterInputStream(InputStream inputStream, int mode) {
        super(inputStream);
        this.mode = mode;
    }

    private final void release() {
    }

    public void closeInput() throws IOException {
        in.close();
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 1:
                // Leaves the wrapped stream open
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        switch (this.mode) {
            case 0:
                long skipped = 0;
                // When in.skip returns 0, one byte is read to tell the end of the stream apart
                // from a stalled skip. For example, with count 10, skips of 4 then 0 followed by
                // one byte read give 5; a read of -1 stops early.
                while (skipped < count) {
                    long skip = in.skip(count - skipped);
                    if (skip != 0) {
                        skipped += skip;
                    } else if (read() < 0) {
                        break;
                    } else {
                        skipped++;
                    }
                }
                return skipped;
            default:
                return super.skip(count);
        }
    }
}
