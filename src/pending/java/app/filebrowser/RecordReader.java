/*
 * Decodes one record from a ReadContext, choosing a layout by the integer code fixed at
 * construction. Each case reads fields from ctx.reader, MiscCodec.readBlock and ctx in a fixed
 * order, so every read moves the shared position and the next read depends on it. Most fields are
 * read only to move past them, and the record returned keeps just a few values, often an id and a
 * text. RecordTypes creates one reader per record class, and code 3 hands off to
 * RecordTypes.readHeader.
 */
package app.filebrowser;

import fs.BinaryReader;
import fs.ReadContext;
import fs.RecordException;
import app.crypto.misc.MiscCodec;
import text.Charsets;
import rr.Block;
import sp.Entry;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class RecordReader {
    /**
     * Values 0 to 15 each select their own case; every other value, such as the 16 that
     * RecordTypes registers, falls to the chained-entry default.
     */
    public final int type;

    public RecordReader(int type) {
        this.type = type;
    }

    /**
     * Reads strictly in sequence from the context's current position and lets any RecordException
     * from a field read propagate.
     */
    public final ParsedRecord read(ReadContext ctx) throws RecordException {
        switch (this.type) {
            case 0:
                BinaryReader binaryReader = ctx.reader;
                // Consumes one field only; the MarkerRecord returned carries none of its content.
                binaryReader.skipField(ctx);
                return new MarkerRecord(0);
            case 1:
                ctx.reader.readVarLong(ctx);
                return new SkipRecord(0);
            case 2:
                BinaryReader binaryReader2 = ctx.reader;
                binaryReader2.skipField(ctx);
                return new FlagRecord(0);
            case 3:
                // Code 3 is the layout RecordTypes.readHeader parses, and its SdkVersions result
                // is returned as is.
                return RecordTypes.readHeader(ctx);
            case 4:
                BinaryReader binaryReader3 = ctx.reader;
                // The first varint becomes the record id; the reads after it, up to textSize, only
                // advance the position.
                long rawId = binaryReader3.readVarLong(ctx);
                binaryReader3.readVarLong(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                binaryReader3.readFixedLong(ctx);
                binaryReader3.readFixedLong(ctx);
                binaryReader3.readVarLong(ctx);
                long textSize = binaryReader3.readVarLong(ctx);
                binaryReader3.readVarLong(ctx);
                // The first of these two bytes gives the used length of the 24-byte buffer that
                // follows; the second is read past.
                byte nameLength = ctx.readByte();
                ctx.readByte();
                byte[] bArr = new byte[24];
                // All 24 bytes are consumed whatever the length byte says, so the text always
                // starts a fixed distance after it.
                ctx.readBytes(24, bArr);
                Charset charset = Charsets.DEFAULT;
                new String(bArr, 0, nameLength, charset);
                // The size is narrowed to int and halved before it reaches readString, so a stored
                // size of 40 asks for 20; Charsets.DEFAULT decodes it.
                String text = ctx.readString(((int) textSize) / 2, charset);
                return new NameRecord(text, rawId);
            case 5:
                BinaryReader binaryReader4 = ctx.reader;
                // Same opening as code 4 up to the size field, but neither a trailing varint nor a
                // name buffer comes before the text.
                long rawId2 = binaryReader4.readVarLong(ctx);
                binaryReader4.readVarLong(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                binaryReader4.readFixedLong(ctx);
                binaryReader4.readFixedLong(ctx);
                binaryReader4.readVarLong(ctx);
                long textSize2 = binaryReader4.readVarLong(ctx);
                Charset charset2 = Charsets.DEFAULT;
                String text2 = ctx.readString(((int) textSize2) / 2, charset2);
                return new TextRecord(text2, rawId2);
            case 6:
                BinaryReader binaryReader5 = ctx.reader;
                long rawId3 = binaryReader5.readVarLong(ctx);
                binaryReader5.readVarLong(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                binaryReader5.readFixedLong(ctx);
                binaryReader5.readFixedLong(ctx);
                binaryReader5.readVarLong(ctx);
                long textSize3 = binaryReader5.readVarLong(ctx);
                // Code 6 reads one varint after the size that code 5 does not, before the text.
                binaryReader5.readVarLong(ctx);
                Charset charset3 = Charsets.DEFAULT;
                String text3 = ctx.readString(((int) textSize3) / 2, charset3);
                return new UnicodeRecord(text3, rawId3);
            case 7:
                BinaryReader binaryReader6 = ctx.reader;
                long rawId4 = binaryReader6.readVarLong(ctx);
                binaryReader6.readVarLong(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                // Only the fourth block is kept, and it goes to the ProgressListener along with
                // the offset, length and name.
                Block block = MiscCodec.readBlock(ctx);
                long byteOffset = binaryReader6.readFixedLong(ctx);
                binaryReader6.readFixedLong(ctx);
                long byteLength = binaryReader6.readVarLong(ctx);
                // byteCount sizes the text at the end; byteLength is passed on as a separate
                // value.
                long byteCount = binaryReader6.readVarLong(ctx);
                binaryReader6.readVarLong(ctx);
                byte nameLength2 = ctx.readByte();
                ctx.readByte();
                byte[] bArr2 = new byte[24];
                ctx.readBytes(24, bArr2);
                Charset charset4 = Charsets.DEFAULT;
                // Here the decoded name is kept; nameLength2 must lie between 0 and 24, or the
                // String constructor throws IndexOutOfBoundsException.
                String name = new String(bArr2, 0, nameLength2, charset4);
                // Alignment comes after the name buffer and before the skipped field, and the text
                // read depends on both steps happening in this order.
                ctx.align();
                binaryReader6.skipField(ctx);
                String text4 = ctx.readString(((int) byteCount) / 2, charset4);
                return new ProgressListener(rawId4, text4, block, byteOffset, byteLength, name);
            case 8:
                BinaryReader binaryReader7 = ctx.reader;
                long rawId5 = binaryReader7.readVarLong(ctx);
                binaryReader7.readVarLong(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                binaryReader7.readFixedLong(ctx);
                binaryReader7.readFixedLong(ctx);
                binaryReader7.readVarLong(ctx);
                long textSize4 = binaryReader7.readVarLong(ctx);
                binaryReader7.readVarLong(ctx);
                // In this layout, four raw bytes and one field sit between the trailing varint and
                // the text.
                ctx.skip(4);
                binaryReader7.skipField(ctx);
                Charset charset5 = Charsets.DEFAULT;
                String text5 = ctx.readString(((int) textSize4) / 2, charset5);
                return new ExtendedRecord(text5, rawId5);
            case 9:
                BinaryReader binaryReader8 = ctx.reader;
                long rawId6 = binaryReader8.readVarLong(ctx);
                binaryReader8.readVarLong(ctx);
                long valueSize = binaryReader8.readVarLong(ctx);
                Charset charset6 = Charsets.DEFAULT;
                String text6 = ctx.readString(((int) valueSize) / 2, charset6);
                return new StringRecord(text6, rawId6);
            case 10:
                ctx.reader.readVarLong(ctx);
                return new RandomSource(0);
            case 11:
                ctx.reader.readVarLong(ctx);
                return new ByteRecord((byte) 0, 0);
            case 12:
                // Code 12 opens with four blocks and no id, then reads a header the same way code
                // 3 does.
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                BinaryReader binaryReader9 = ctx.reader;
                binaryReader9.readVarLong(ctx);
                ctx.skip(4);
                RecordTypes.readHeader(ctx);
                binaryReader9.skipField(ctx);
                binaryReader9.readVarLong(ctx);
                binaryReader9.readVarLong(ctx);
                binaryReader9.skipField(ctx);
                binaryReader9.readVarLong(ctx);
                binaryReader9.readVarLong(ctx);
                long textSize5 = binaryReader9.readVarLong(ctx);
                Charset charset7 = Charsets.DEFAULT;
                ctx.readString(((int) textSize5) / 2, charset7);
                return new TaskDispatcher(0);
            case 13:
                BinaryReader binaryReader10 = ctx.reader;
                binaryReader10.skipField(ctx);
                return new FileTaskHandler(0);
            case 14:
                // Same four-block and varint opening as code 12, then four bytes end the record.
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                MiscCodec.readBlock(ctx);
                BinaryReader binaryReader11 = ctx.reader;
                binaryReader11.readVarLong(ctx);
                ctx.skip(4);
                return new EncodingException((byte) 0, 0);
            case 15:
                BinaryReader binaryReader12 = ctx.reader;
                binaryReader12.readVarLong(ctx);
                return new SortType(0);
            default:
                ArrayList entries = new ArrayList();
                long offset = 0;
                long nextOffset = 0;
                // Entries are chained: each one holds the distance to the next, zero ends the chain.
                do {
                    offset += nextOffset;
                    // Offsets accumulate from zero: with links 40, 32 and 0, entries are read at
                    // 0, 40 and 72, and the loop stops after the third.
                    ctx.offset = (int) offset;
                    BinaryReader binaryReader13 = ctx.reader;
                    nextOffset = binaryReader13.readVarLong(ctx);
                    long nameSize = binaryReader13.readVarLong(ctx);
                    binaryReader13.skipField(ctx);
                    binaryReader13.skipField(ctx);
                    Charset charset8 = Charsets.DEFAULT;
                    ctx.readString(((int) nameSize) / 2, charset8);
                    entries.add(new Entry(24));
                } while (nextOffset > 0 && offset + nextOffset <= Integer.MAX_VALUE);
                return new BinderConnection(0);
        }
    }
}
