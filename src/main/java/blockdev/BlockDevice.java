/*
 * The FAT code's byte-addressed view of a block device: driver reads whole blocks only, so read
 * fetches the blocks that cover the requested bytes and copies out the part asked for. A read
 * error comes out unchecked, since the FAT code reads in constructors that declare none.
 */
package blockdev;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

public class BlockDevice {
    public final device.BlockDevice driver;

    public BlockDevice(device.BlockDevice driver) {
        this.driver = driver;
    }

    /** Fills buffer (up to its limit) with the bytes from offset on. */
    public void read(ByteBuffer buffer, long offset) {
        int blockSize = this.driver.getBlockSize();
        int wanted = buffer.remaining();
        long start = offset - offset % blockSize;
        int skip = (int) (offset - start);
        try {
            if (skip == 0 && wanted % blockSize == 0) {
                this.driver.read(buffer, offset);
                return;
            }
            int covered = (skip + wanted + blockSize - 1) / blockSize * blockSize;
            ByteBuffer blocks = ByteBuffer.allocate(covered);
            this.driver.read(blocks, start);
            blocks.position(skip);
            blocks.limit(skip + wanted);
            buffer.put(blocks);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
