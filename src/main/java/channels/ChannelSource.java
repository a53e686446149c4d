/*
 * Something that opens a file channel on demand: app.log.LogTagCache is one (it opens the
 * channel of the ParcelFileDescriptor it holds, refusing one that is no regular file).
 */
package channels;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}
