/*
 * Stand-in for okio's Buffer under the name the callers use (as OkHttp's ALPN protocol list
 * encoding uses it): buffer is how many bytes are held; writeLength writes one length byte,
 * writeString a string's UTF-8, toByteArray takes that many bytes from the front. Every call
 * hands on to a served okio Buffer.
 */
package buffers;

import java.io.EOFException;

public final class JsonWriter {
    private final okio.Buffer bytes = new okio.Buffer();
    public long buffer;

    public void writeLength(int length) {
        this.bytes.writeByte(length);
        this.buffer = this.bytes.size();
    }

    public void writeString(String string) {
        this.bytes.writeUtf8(string);
        this.buffer = this.bytes.size();
    }

    public byte[] toByteArray(long byteCount) throws EOFException {
        byte[] result = this.bytes.readByteArray(byteCount);
        this.buffer = this.bytes.size();
        return result;
    }
}
