/*
 * A block device as the FAT code reads it: its block size, and reads of whole blocks into a
 * buffer from a byte offset.
 */
package device;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BlockDevice {
    int getBlockSize();

    void read(ByteBuffer buffer, long offset) throws IOException;
}
