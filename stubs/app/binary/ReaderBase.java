// Stand-in for the binary buffer library's buffer (library not served): reads bytes, strings and
// numbers (through protocol) from data, starting at position.
package app.binary;

import java.nio.charset.Charset;

public class ReaderBase {
    public final byte[] data;
    public final Protocol protocol;
    public int position;

    public ReaderBase(byte[] data, Protocol protocol) {
        this.data = data;
        this.protocol = protocol;
    }

    public byte readByte() throws ReadException {
        ensure(1);
        return data[position++];
    }

    public void readBytes(int count, byte[] into) throws ReadException {
        ensure(count);
        System.arraycopy(data, position, into, 0, count);
        position += count;
    }

    /** Reads chars characters of two bytes each in the given charset. */
    public String readString(int chars, Charset charset) throws ReadException {
        int count = chars * 2;
        ensure(count);
        String value = new String(data, position, count, charset);
        position += count;
        return value;
    }

    public void skip(int count) throws ReadException {
        ensure(count);
        position += count;
    }

    /** Moves position on to the next multiple of 8. */
    public void skipPadding() throws ReadException {
        int pad = (8 - position % 8) % 8;
        skip(pad);
    }

    private void ensure(int count) throws ReadException {
        if (count < 0 || position < 0 || position + count > data.length) {
            throw new ReadException("read of " + count + " bytes at " + position + " past end " + data.length);
        }
    }
}
