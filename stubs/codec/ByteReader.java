// Stand-in for media3's big-endian int peek of the MPEG-PS reader (a ParsableByteArray peek)
// under the name the callers use: the 4 bytes at offset as a big-endian int (start codes such as
// 0x000001BA).
package codec;

public final class ByteReader {
    private ByteReader() {
    }

    public static int peekInt(int offset, byte[] data) {
        return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }
}
