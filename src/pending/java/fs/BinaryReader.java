/*
 * Reads the multi-byte fields of a record from a ReadContext: varints (7 bits a byte, low group
 * first), fixed 8-byte little-endian longs, and 4-byte fields that are only stepped over.
 */
package fs;

public final class BinaryReader {
    public long readVarLong(ReadContext ctx) throws RecordException {
        long value = 0;
        int shift = 0;
        byte b;
        do {
            b = ctx.readByte();
            if (shift < 64) {
                value |= (long) (b & 0x7F) << shift;
            }
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public long readFixedLong(ReadContext ctx) throws RecordException {
        ctx.require(8);
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (ctx.data[ctx.offset + i] & 0xFFL);
        }
        ctx.offset += 8;
        return value;
    }

    public void skipField(ReadContext ctx) throws RecordException {
        ctx.skip(4);
    }
}
