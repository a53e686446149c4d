/*
 * Stand-in for zip4j's RawIO under the name the callers use: little-endian writes of shorts, ints
 * and longs to a stream, handed on to the served RawIO, and putShort and putUnsignedInt, which put
 * the low two or four bytes of a value into the start of a buffer.
 */
package rawio;

import java.io.IOException;
import java.io.OutputStream;

import net.lingala.zip4j.util.RawIO;

public class LittleEndianWriter extends RawIO {
    public void writeShort(int value, OutputStream stream) throws IOException {
        writeShortLittleEndian(stream, value);
    }

    public void writeInt(OutputStream stream, int value) throws IOException {
        writeIntLittleEndian(stream, value);
    }

    public void writeLong(OutputStream stream, long value) throws IOException {
        writeLongLittleEndian(stream, value);
    }

    public static void putShort(int value, byte[] buffer) {
        buffer[0] = (byte) value;
        buffer[1] = (byte) (value >>> 8);
    }

    public static void putUnsignedInt(byte[] buffer, long value) {
        buffer[0] = (byte) value;
        buffer[1] = (byte) (value >>> 8);
        buffer[2] = (byte) (value >>> 16);
        buffer[3] = (byte) (value >>> 24);
    }
}
