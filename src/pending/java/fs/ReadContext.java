/*
 * Read position over the bytes that RecordReader and RecordTypes decode records from. reader
 * reads the multi-byte fields; every read, here or through reader, moves offset on.
 */
package fs;

import java.nio.charset.Charset;

public final class ReadContext {
    public final byte[] data;
    public final BinaryReader reader;
    public int offset;

    public ReadContext(byte[] data, BinaryReader reader) {
        this.data = data;
        this.reader = reader;
    }

    public byte readByte() throws RecordException {
        require(1);
        return this.data[this.offset++];
    }

    public void readBytes(int count, byte[] into) throws RecordException {
        require(count);
        System.arraycopy(this.data, this.offset, into, 0, count);
        this.offset += count;
    }

    public void skip(int count) throws RecordException {
        require(count);
        this.offset += count;
    }

    /** Decodes the next length bytes with the charset given. */
    public String readString(int length, Charset charset) throws RecordException {
        require(length);
        String text = new String(this.data, this.offset, length, charset);
        this.offset += length;
        return text;
    }

    /** Moves the position up to the next multiple of 8. */
    public void align() {
        this.offset = (this.offset + 7) & ~7;
    }

    void require(int count) throws RecordException {
        if (count < 0 || this.offset < 0 || this.offset + count > this.data.length) {
            throw new RecordException("record field at " + this.offset + " of " + count + " bytes runs past " + this.data.length);
        }
    }
}
