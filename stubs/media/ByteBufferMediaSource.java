/*
 * Stand-in for Glide's video decoder ByteBuffer data source under the name the callers use: a
 * MediaDataSource that reads the video from a ByteBuffer, for MediaExtractor and
 * MediaMetadataRetriever.
 */
package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] target, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
