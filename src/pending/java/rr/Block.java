/*
 * A fixed 16-byte block of a record, as MiscCodec.readBlock reads it; the bytes are kept as read.
 */
package rr;

public final class Block {
    public final byte[] bytes;

    public Block(byte[] bytes) {
        this.bytes = bytes;
    }
}
