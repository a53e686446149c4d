/*
 * Growable byte buffer used as the default payload of MultiHandler; the size given at
 * construction is the initial capacity.
 */
package app.filebrowser;

import java.util.Arrays;

public final class RecordBuffer {
    public byte[] data;
    public int size;

    public RecordBuffer(int capacity) {
        this.data = new byte[capacity];
    }

    public void append(byte[] bytes, int offset, int length) {
        if (this.size + length > this.data.length) {
            this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, this.size + length));
        }
        System.arraycopy(bytes, offset, this.data, this.size, length);
        this.size += length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(this.data, this.size);
    }
}
