/*
 * Stands in for the SMB client library's byte buffer: data with a read position and the byte order
 * its words are read in.
 */
package app.smb.buffer;

import app.smb.decode.DecodeException;
import app.smb.decode.Decoder;
import java.nio.charset.Charset;

public class Reader {
    public final byte[] data;
    public int position;
    public Decoder decoder = Decoder.LITTLE_ENDIAN;

    public Reader(byte[] data) {
        this.data = data;
    }

    public byte[] take(int n) throws DecodeException {
        if (n < 0 || position + n > data.length) {
            throw new DecodeException("Underflow: " + n + " bytes at " + position + " of " + data.length);
        }
        byte[] out = new byte[n];
        System.arraycopy(data, position, out, 0, n);
        position += n;
        return out;
    }

    public int readInt() throws DecodeException {
        return decoder.readInt(this);
    }

    public void skip(int n) throws DecodeException {
        take(n);
    }

    /** Reads count characters of two bytes each. */
    public String readString(int count, Charset charset) throws DecodeException {
        return new String(take(count * 2), charset);
    }
}
