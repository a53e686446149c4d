// Stand-in for the PS extractor's peekIntAtPosition helper (media3's extractor, of which the app carries a copy) under
// the name the callers use: the big-endian int of four bytes at a position, the buffer left unchanged.
package streamutil;

public final class ByteReader {
    private ByteReader() {
    }

    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
