/*
 * Reads the 16-byte blocks that several RecordReader layouts carry.
 */
package app.crypto.misc;

import fs.ReadContext;
import fs.RecordException;
import rr.Block;

public final class MiscCodec {
    private MiscCodec() {
    }

    public static Block readBlock(ReadContext ctx) throws RecordException {
        byte[] bytes = new byte[16];
        ctx.readBytes(16, bytes);
        return new Block(bytes);
    }
}
