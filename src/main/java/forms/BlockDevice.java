/*
 * A block device of a USB mass-storage volume as the FAT code reads it: read fills the buffer
 * from the given byte offset (up to the buffer's limit), in whole device blocks of getBlockSize
 * bytes.
 */
package forms;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BlockDevice {
    void read(ByteBuffer buffer, long offset) throws IOException;

    int getBlockSize();
}
