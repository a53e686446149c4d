package app.support4;

import java.nio.ByteBuffer;

/**
 * Reads unsigned little-endian values at a buffer's position (the buffer's own byte order is not
 * used), moving the position past them.
 */
public final class LittleEndianReader {
    private LittleEndianReader() {
    }

    public static int readUnsignedShort(ByteBuffer buffer) {
        int low = buffer.get() & 0xff;
        int high = buffer.get() & 0xff;
        return (high << 8) | low;
    }

    public static long readUnsignedInt(ByteBuffer buffer) {
        long low = readUnsignedShort(buffer);
        long high = readUnsignedShort(buffer);
        return (high << 16) | low;
    }
}
