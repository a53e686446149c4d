// Stand-in for Glide's DefaultImageHeaderParser.Reader (private in the library) under the name the callers use: reads
// an image header from a stream, big-endian unsigned values, byte runs and skips.
package imageheader;

import java.io.IOException;

public interface StreamCallback {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(byte[] buffer, int length) throws IOException;

    long skip(long total) throws IOException;
}
