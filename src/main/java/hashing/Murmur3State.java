/*
 * Streaming mixer for a 128-bit Murmur3-style hash. putBytes stages input little-endian in a small
 * buffer, flushBuffer drains whole 16-byte blocks through processBlock, and each block is folded
 * into the two lanes while length counts the mixed bytes.
 */
package hashing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3State {
    public final ByteBuffer buffer;
    public final int chunkSize;
    public final int blockSize;
    public long lane1;
    public long lane2;
    public int length;

    public Murmur3State() {
        // Little-endian order makes getLong read each 8-byte word low byte first.
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.chunkSize = 16;
        this.blockSize = 16;
        this.lane1 = 0;
        this.lane2 = 0;
        this.length = 0;
    }

    public final void flushBuffer() {
        ByteBuffer byteBuffer = this.buffer;
        // Flip switches to reading the staged bytes; compact then moves any leftover bytes (under
        // 16) to the front and returns to writing.
        byteBuffer.flip();
        while (byteBuffer.remaining() >= this.blockSize) {
            processBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    public final void processBlock(ByteBuffer byteBuffer) {
        // Reads two longs, advancing the buffer by exactly one 16-byte block.
        long k1 = byteBuffer.getLong();
        long k2 = byteBuffer.getLong();
        long rotateLeft = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
        long rotateLeft2 = Long.rotateLeft(this.lane1 ^ rotateLeft, 27);
        long j = this.lane2;
        this.lane1 = rotateLeft2 + j;
        this.lane1 = (this.lane1 * 5) + 1390208809;
        this.lane2 = (Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L) ^ j;
        this.lane2 = Long.rotateLeft(this.lane2, 31) + this.lane1;
        this.lane2 = (this.lane2 * 5) + 944331445;
        // Counts only mixed bytes; bytes still staged in the buffer are not yet included.
        this.length += 16;
    }

    public final Murmur3State putBytes(byte[] bArr) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bArr, 0, bArr.length).order(ByteOrder.LITTLE_ENDIAN);
        // Input that fits is just staged; a flush follows only once fewer than 8 slots stay free.
        // From empty (23 free), 10 bytes leave 13 free and no flush; 6 more leave 7 free, so one
        // block is mixed.
        if (byteBuffer.remaining() <= this.buffer.remaining()) {
            this.buffer.put(byteBuffer);
            if (this.buffer.remaining() < 8) {
                flushBuffer();
            }
            return this;
        }
        // Top up the pending buffer to a full chunk before processing the rest directly.
        int toFill = this.chunkSize - this.buffer.position();
        for (int i = 0; i < toFill; i++) {
            this.buffer.put(byteBuffer.get());
        }
        flushBuffer();
        while (byteBuffer.remaining() >= this.blockSize) {
            processBlock(byteBuffer);
        }
        this.buffer.put(byteBuffer);
        return this;
    }
}
