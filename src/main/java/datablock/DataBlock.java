/*
 * Holds a size-prefixed byte block. readFrom parses a long size and then that many bytes from a
 * ByteBuffer, and encode writes size through AppUtils2.longToBytes followed by body.
 */
package datablock;

import cn.talbetor.common.AppUtils2;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class DataBlock {
    // 0 for a block created empty, 1 for a block created with a body
    public final int kind;
    public long size;
    public byte[] body;

    public DataBlock() {
        kind = 0;
        size = 0;
        body = null;
    }

    public DataBlock(final byte[] body, final long sz) {
        kind = 1;
        this.size = sz;
        this.body = body;
    }

    /**
     * getLong takes 8 bytes in the buffer's byte order, then size more bytes follow. For example,
     * size 3 consumes 11 bytes, while a zero or negative size reads nothing further and clears
     * body.
     */
    public void readFrom(final ByteBuffer bb) {
        size = bb.getLong();
        if (size > 0) {
            byte[] bytes = new byte[(int)size];
            bb.get(bytes);
            body = bytes;
        } else {
            body = null;
        }
    }

    /**
     * Body is written only when size is positive and equals body.length. Otherwise only a zero
     * size is emitted, so size 5 with a 4-byte body encodes as an empty block.
     */
    public byte[] encode() {
        byte[] blockSizeBytes = AppUtils2.longToBytes(size);
        if (size > 0 && body != null && body.length == size) {
            return AppUtils2.concatBytes(blockSizeBytes, body);
        } else {
            return AppUtils2.longToBytes(0L);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "DataBlock{" + "size=" + size + ", bodySize=" + (body == null ? 0 : body.length) + ", bodyHash=" + (body != null ? body.hashCode() : 0) + ", body=" + Arrays.toString(body) + '}';

            default:
                return super.toString();
        }
    }
}
