/*
 * A file opened for the hex viewer: its channel, its length (negative when unknown) and its name,
 * with the resource behind the channel; close() releases both. It is the viewer's HexReader.
 */
package hex;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteSource implements Closeable, hexview.HexReader {
    public final FileChannel channel;
    public final long length;
    public final String name;
    public final Closeable resource;

    public ByteSource(FileChannel channel, long length, String name, Closeable resource) {
        this.channel = channel;
        this.length = length;
        this.name = name;
        this.resource = resource;
    }

    /** Reads up to count bytes at position into buffer; gives the number read. */
    public int read(long position, byte[] buffer, int count) throws IOException {
        ByteBuffer target = ByteBuffer.wrap(buffer, 0, count);
        int total = 0;
        while (target.hasRemaining()) {
            int n = channel.read(target, position + total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }

    @Override
    public void close() throws IOException {
        try {
            channel.close();
        } finally {
            if (resource != null) {
                resource.close();
            }
        }
    }
}
