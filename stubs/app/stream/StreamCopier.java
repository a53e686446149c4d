/*
 * Stands in for Guava's ByteStreams under the name the file utilities use; copy hands on to
 * ByteStreams.copy and returns the number of bytes copied.
 */
package app.stream;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        return ByteStreams.copy(in, out);
    }
}
