// Stand-in for the binary buffer library's byte order (library not served): reads unsigned
// numbers from a ReaderBase. DEFAULT is little-endian, the order of the SMB records read with it.
package app.binary;

public class Protocol {
    public static final Protocol DEFAULT = new Protocol();

    public int readUInt16(ReaderBase reader) throws ReadException {
        return (int) readLE(reader, 2);
    }

    public long readUInt32(ReaderBase reader) throws ReadException {
        return readLE(reader, 4);
    }

    public long readUInt64(ReaderBase reader) throws ReadException {
        return readLE(reader, 8);
    }

    private static long readLE(ReaderBase reader, int count) throws ReadException {
        long value = 0;
        for (int i = 0; i < count; i++) {
            value |= (reader.readByte() & 0xFFL) << (8 * i);
        }
        return value;
    }
}
