/*
 * Stand-in for media3's ParsableByteArray as a section reader sees it, under the name the callers
 * use: the bytes of a section, read in order. media.ParsableBytes is one.
 */
package media.common;

public interface ByteStream {
    int readUnsignedByte();

    void skipBytes(int count);

    int bytesLeft();

    void readBytes(int offset, byte[] target, int length);
}
