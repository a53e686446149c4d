// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private in the library) under the name the
// callers use: the stream ended before a header field was read.
package imageheader;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
