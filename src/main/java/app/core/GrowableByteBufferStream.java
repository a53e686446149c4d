/*
 * Collects written bytes in a ByteBuffer and, in growBuffer, swaps it for a larger copy whenever a
 * write would not fit in the space left. buffer must be set before the first write and kept in
 * write mode, with its position counting the bytes written; toReadOnlyBuffer returns those bytes
 * flipped for reading.
 */
package app.core;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class GrowableByteBufferStream extends OutputStream {
    public ByteBuffer buffer;

    @Override
    public synchronized void write(int b) {
        if (buffer.remaining() == 0) {
            growBuffer(1);
        }

        buffer.put((byte) b);
    }

    @Override
    public synchronized void write(byte[] bytes) {
        if (bytes.length == 0) return;
        if (bytes.length > buffer.remaining()) {
            growBuffer(bytes.length);
        }
        buffer.put(bytes);
    }

    @Override
    public synchronized void write(byte[] bytes, int off, int len) {
        // Any negative value makes the OR negative, overflow of off + len included; for example
        // off 2 and len 5 on a six-byte array gives 6 - 7 = -1 and throws.
        if ((off | len | (off + len) | (bytes.length - (off + len))) < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return;
        }

        if (len > buffer.remaining()) {
            growBuffer(len);
        }
        buffer.put(bytes, off, len);
    }

    public void growBuffer(int additionalCapacity) {
        ByteBuffer oldBuffer = buffer;
        int oldCapacity = oldBuffer.capacity();
        int minCapacity = oldBuffer.position() + additionalCapacity;
        // Grows by half: capacity 10 at position 8 needing 5 more bytes gives 15, while needing 20
        // falls back to the minimum of 28.
        int newCapacity = oldCapacity + (oldCapacity >> 1);

        if (newCapacity - minCapacity < 0) {
            newCapacity = minCapacity;
        }

        // Comparing differences keeps these checks correct when the sums overflow.
        if (newCapacity - 2147483639 > 0) {
            if (minCapacity < 0) {
                throw new OutOfMemoryError();
            }

            if (minCapacity <= 2147483639) {
                newCapacity = 2147483639;
            } else {
                newCapacity = minCapacity;
            }
        }

        buffer = ByteBuffer.allocate(newCapacity);
        ((Buffer) oldBuffer).flip();
        buffer.put(oldBuffer);
    }

    @Override
    public void close() {
    }

    public synchronized ByteBuffer toReadOnlyBuffer() {
        ByteBuffer result;
        if (buffer.isDirect()) {
            result = buffer.asReadOnlyBuffer();
        } else {
            // A heap buffer's bytes are copied into a new direct buffer of exactly that size;
            // afterwards the source's position stays at the end of its data.
            result = ByteBuffer.allocateDirect(((Buffer) buffer).flip().limit())
                    .put(buffer);
            // reopen the source buffer for further writes
            ((Buffer) buffer).limit(buffer.capacity());
        }
        ((Buffer) result).flip();
        return result;
    }
}
