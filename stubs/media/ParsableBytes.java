/*
 * Stand-in for media3's ParsableByteArray under the name the callers use (the MPEG-PS and TS
 * seekers and a bit reader): a byte array read from a position up to a limit, with the fields open
 * as the callers read them. The callers read data, position and limit directly, so the reading
 * is done here rather than by a wrapped ParsableByteArray. Each reset and setData pair is one
 * call spelled two ways. It is the ByteStream that section readers read.
 */
package media;

public class ParsableBytes implements media.common.ByteStream {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Makes the array at least limit bytes long and reads it from the start up to limit. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public void resetLength(int limit) {
        reset(limit);
    }

    public void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void resetData(int limit, byte[] data) {
        setData(limit, data);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public void skipBytes(int count) {
        skip(count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    public void readBytes(int offset, byte[] target, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
