/*
 * Stand-in for okio's Buffer under the name the callers use (as Moshi's JSON option encoding uses
 * it): bytes written at the end and read from the front, size being how many are held; every call
 * hands on to a served okio Buffer. writeRange writes the UTF-8 of part of a string (begin, end),
 * writeString all of it, readJsonString takes bytes from the front as a byte string.
 */
package buffer;

import java.io.EOFException;

public final class JsonWriter {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public void writeByte(int b) {
        this.buffer.writeByte(b);
        this.size = this.buffer.size();
    }

    public void writeRange(int beginIndex, int endIndex, String string) {
        this.buffer.writeUtf8(string, beginIndex, endIndex);
        this.size = this.buffer.size();
    }

    public void writeString(String string) {
        this.buffer.writeUtf8(string);
        this.size = this.buffer.size();
    }

    public byte readByte() throws EOFException {
        byte b = this.buffer.readByte();
        this.size = this.buffer.size();
        return b;
    }

    public JsonString readJsonString(long byteCount) throws EOFException {
        byte[] bytes = this.buffer.readByteArray(byteCount);
        this.size = this.buffer.size();
        return new JsonString(bytes);
    }
}
