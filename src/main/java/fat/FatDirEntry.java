/*
 * One 32-byte entry of a FAT directory: its raw bytes and its 8.3 name. An entry whose attribute
 * byte (offset 11) is 0x0F is a part of a long file name.
 */
package fat;

import java.nio.ByteBuffer;

public class FatDirEntry {
    public ByteBuffer data;
    public ShortName shortName;

    public boolean isLongNameEntry() {
        return data.get(11) == 0x0F;
    }
}
