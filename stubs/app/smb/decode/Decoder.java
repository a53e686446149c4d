/*
 * Stands in for the SMB client library's byte order: reads unsigned 32-bit and 64-bit words of a
 * reader, little-endian as SMB 2 has them.
 */
package app.smb.decode;

import app.smb.buffer.Reader;

public class Decoder {
    public static final Decoder LITTLE_ENDIAN = new Decoder();

    public int readInt(Reader r) throws DecodeException {
        byte[] b = r.take(4);
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    public long readLong(Reader r) throws DecodeException {
        byte[] b = r.take(8);
        long v = 0;
        for (int i = 7; i >= 0; i--) {
            v = (v << 8) | (b[i] & 0xFF);
        }
        return v;
    }
}
