// Stand-in for the binary buffer library's byte-array buffer (library not served): a ReaderBase
// over the given bytes; the flag says the bytes are already filled (kept, not otherwise used).
package app.binary;

public class ByteReader extends ReaderBase {
    public final boolean filled;

    public ByteReader(byte[] bytes, boolean filled, Protocol protocol) {
        super(bytes, protocol);
        this.filled = filled;
    }
}
