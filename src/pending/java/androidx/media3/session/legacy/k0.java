/*
 * One class for several small roles (the package name is only the build's): the base of a PDF417
 * detection column (c holds the column's codewords; detection.IndicatorColumn builds on it), the
 * frame scheduler of spring.AnimationDriver (b is the Choreographer its frames are posted on), the
 * session of location.LocationCallbackStub (b is the ClientHolder results are posted through), and
 * the hex viewer's read cache over the open file: i(offset, buffer, length) serves the lines of
 * HexLineAdapter from one cached block of the file.
 */
package androidx.media3.session.legacy;

import java.io.IOException;

import app.evvatia.ChannelSource;

public class k0 {
    /** Size of the block the hex viewer's cache keeps. */
    private static final int BLOCK_SIZE = 64 * 1024;

    public Object b;
    public Object c;

    public final ChannelSource source;
    private byte[] block;
    private long blockStart = -1;
    private int blockLength;

    public k0() {
        this.source = null;
    }

    public k0(ChannelSource source) {
        this.source = source;
    }

    /**
     * Reads up to length bytes at offset into buffer and returns the count read (short at the end
     * of the file). A read that the cached block does not cover loads the block starting at offset.
     */
    public int i(long offset, byte[] buffer, int length) throws IOException {
        if (offset < 0 || length <= 0) {
            return 0;
        }
        if (length > BLOCK_SIZE) {
            return source.read(offset, buffer, 0, length);
        }
        if (blockStart < 0 || offset < blockStart || offset + length > blockStart + blockLength) {
            if (block == null) {
                block = new byte[BLOCK_SIZE];
            }
            blockStart = offset;
            blockLength = source.read(offset, block, 0, BLOCK_SIZE);
        }
        int from = (int) (offset - blockStart);
        int count = Math.max(0, Math.min(length, blockLength - from));
        System.arraycopy(block, from, buffer, 0, count);
        return count;
    }
}
