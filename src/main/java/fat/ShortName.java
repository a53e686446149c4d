/*
 * The 11-byte 8.3 name of a FAT directory entry. Directories key their entries by it, so two
 * names with the same bytes are equal.
 */
package fat;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ShortName {
    public ByteBuffer data;

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortName && Arrays.equals(data.array(), ((ShortName) other).data.array());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data.array());
    }
}
