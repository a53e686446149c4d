/*
 * A block of bytes inside a file transfer packet (a segment's header, the message id, the file's
 * MD5): data holds the bytes, length how many of them count.
 */
package protocol;

public final class ByteBlock {
    public long length;
    public byte[] data;
}
