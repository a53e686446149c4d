/*
 * The source behind a BlockCache (CallbackDispatcher.readCachedBlock): reads up to length bytes at
 * position into buffer from offset and returns the count read, negative at the end.
 */
package paging;

import java.io.IOException;

public interface BlockSource {
    int read(long position, byte[] buffer, int offset, int length) throws IOException;
}
