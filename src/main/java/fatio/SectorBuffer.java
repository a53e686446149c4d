/*
 * The FAT32 FSInfo sector, read from the device at the given byte offset into a little-endian
 * buffer of one 512-byte sector (the free cluster count sits at byte 488).
 */
package fatio;

import blockdev.BlockDevice;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectorBuffer {
    public final ByteBuffer buffer;

    public SectorBuffer(BlockDevice device, long offset) {
        buffer = ByteBuffer.allocate(512);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        device.read(buffer, offset);
        buffer.clear();
    }
}
