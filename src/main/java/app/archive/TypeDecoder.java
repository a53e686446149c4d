/*
 * Decodes one binary record from a ReaderBase into a ConfigAction subtype, with kind choosing the
 * record layout. TypeRegistry holds one decoder per target class, and EntryIterator calls decode
 * repeatedly after setting the reader position. Every read advances the reader, so fields are
 * consumed strictly in the listed order even when their values are dropped. Kinds 4 to 9 pass the
 * leading 32-bit field on as the entry offset, which EntryIterator treats as the distance to the
 * next record.
 */
package app.archive;

import java.nio.charset.Charset;
import java.util.ArrayList;

import app.binary.Protocol;
import app.binary.ReadException;
import app.binary.ReaderBase;
import app.payload.PayloadData;
import app.support4.HeaderReader;

public final class TypeDecoder {
    /**
     * Values 0 to 15 pick a fixed layout; any other value takes the chained-list branch.
     */
    public final int kind;

    public TypeDecoder(int i) {
        this.kind = i;
    }

    public final ConfigAction decode(ReaderBase reader) throws ReadException {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 1, 2, 10, 11, 13 and 15 each read one integer only to step past it, and
                // return a fresh instance holding nothing from the stream.
                reader.protocol.readUInt16(reader);
                return new TypedDispatcher(0);
            }
            case 1: {
                reader.protocol.readUInt32(reader);
                return new ItemComparator(0);
            }
            case 2: {
                reader.protocol.readUInt16(reader);
                return new SimpleEntry(0);
            }
            case 3:
                // Same fixed header that kind 12 reads partway through its record.
                return TypeRegistry.readHeader(reader);
            case 4: {
                // Kept as the entry offset; the fields after it, up to nameSize, are read only to
                // advance the reader.
                long offset = reader.protocol.readUInt32(reader);
                Protocol protocol = reader.protocol;
                protocol.readUInt32(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                protocol.readUInt64(reader);
                protocol.readUInt64(reader);
                protocol.readUInt32(reader);
                // nameSize is halved before it is passed to readString, so a value of 24 requests
                // 12.
                long nameSize = protocol.readUInt32(reader);
                protocol.readUInt32(reader);
                // A short tag: a length byte, one unused byte, then a fixed 24-byte field. The
                // String built from it is discarded, but length must lie between 0 and 24 or the
                // String constructor throws.
                byte length = reader.readByte();
                reader.readByte();
                byte[] bytes = new byte[24];
                reader.readBytes(24, bytes);
                Charset charset;
                new String(bytes, 0, length, charset = ds.b.c);
                String name = reader.readString((int) nameSize / 2, charset);
                return new NameEntry(name, offset);
            }
            case 5: {
                // Same fixed header as kind 4, but the name follows nameSize directly, with no
                // extra 32-bit field or tag.
                long offset = reader.protocol.readUInt32(reader);
                Protocol protocol = reader.protocol;
                protocol.readUInt32(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                protocol.readUInt64(reader);
                protocol.readUInt64(reader);
                protocol.readUInt32(reader);
                long nameSize = protocol.readUInt32(reader);
                Charset charset = ds.b.c;
                String name = reader.readString((int) nameSize / 2, charset);
                return new LabelEntry(name, offset);
            }
            case 6: {
                // Like kind 4 without the tag: one extra 32-bit field after nameSize, then the
                // name.
                long offset = reader.protocol.readUInt32(reader);
                Protocol protocol = reader.protocol;
                protocol.readUInt32(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                protocol.readUInt64(reader);
                protocol.readUInt64(reader);
                protocol.readUInt32(reader);
                long nameSize = protocol.readUInt32(reader);
                protocol.readUInt32(reader);
                Charset charset = ds.b.c;
                String name = reader.readString((int) nameSize / 2, charset);
                return new TextEntry(name, offset);
            }
            case 7: {
                long offset = reader.protocol.readUInt32(reader);
                Protocol protocol = reader.protocol;
                protocol.readUInt32(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                // The fourth payload is the one kept; the first three are read only to reach it.
                PayloadData payloadData = HeaderReader.readPayload(reader);
                // startOffset is a 64-bit field, while endOffset is read as a 32-bit value widened
                // to long.
                long startOffset = protocol.readUInt64(reader);
                protocol.readUInt64(reader);
                long endOffset = protocol.readUInt32(reader);
                long nameSize = protocol.readUInt32(reader);
                protocol.readUInt32(reader);
                byte length = reader.readByte();
                reader.readByte();
                byte[] bytes = new byte[24];
                reader.readBytes(24, bytes);
                Charset charset;
                // Unlike kind 4, the tag is kept, and skipPadding plus a 16-bit field come between
                // it and the name.
                String tag = new String(bytes, 0, length, charset = ds.b.c);
                reader.skipPadding();
                protocol.readUInt16(reader);
                String name = reader.readString((int) nameSize / 2, charset);
                return new ExtendedEntry(offset, name, payloadData, startOffset, endOffset, tag);
            }
            case 8: {
                long offset = reader.protocol.readUInt32(reader);
                Protocol protocol = reader.protocol;
                protocol.readUInt32(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                protocol.readUInt64(reader);
                protocol.readUInt64(reader);
                protocol.readUInt32(reader);
                long nameSize = protocol.readUInt32(reader);
                protocol.readUInt32(reader);
                // Four skipped bytes and a 16-bit field sit between the header and the name in
                // this layout.
                reader.skip(4);
                protocol.readUInt16(reader);
                Charset charset = ds.b.c;
                String name = reader.readString((int) nameSize / 2, charset);
                return new MarkerEntry(name, offset);
            }
            case 9: {
                // The shortest named layout: offset, one skipped field, nameSize, then the name.
                long offset = reader.protocol.readUInt32(reader);
                Protocol protocol = reader.protocol;
                protocol.readUInt32(reader);
                long nameSize = protocol.readUInt32(reader);
                Charset charset = ds.b.c;
                String name = reader.readString((int) nameSize / 2, charset);
                return new ValueEntry(name, offset);
            }
            case 10: {
                reader.protocol.readUInt32(reader);
                return new MediaStoreVideoScanner(0);
            }
            case 11: {
                reader.protocol.readUInt32(reader);
                return new MediaThumbnailer(0);
            }
            case 12: {
                // Nothing read here is kept; the result is a mode 0 ApkLibraries.
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                Protocol protocol = reader.protocol;
                protocol.readUInt32(reader);
                reader.skip(4);
                // Embeds the same header layout that kind 3 reads on its own.
                TypeRegistry.readHeader(reader);
                protocol.readUInt16(reader);
                protocol.readUInt32(reader);
                protocol.readUInt32(reader);
                protocol.readUInt16(reader);
                protocol.readUInt32(reader);
                protocol.readUInt32(reader);
                long nameSize = protocol.readUInt32(reader);
                Charset charset = ds.b.c;
                reader.readString((int) nameSize / 2, charset);
                return new ApkLibraries((byte) 0, 0);
            }
            case 13: {
                reader.protocol.readUInt16(reader);
                return new WallpaperInserter(0);
            }
            case 14: {
                // Four payloads, a 32-bit field and four skipped bytes are consumed, and none is
                // kept.
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                HeaderReader.readPayload(reader);
                reader.protocol.readUInt32(reader);
                reader.skip(4);
                return new FileTaskHandler(0);
            }
            case 15: {
                reader.protocol.readUInt32(reader);
                return new AuthHandler(0);
            }
            default: {
                // Follows the chain of records; each one holds the distance to the next, 0 ends it.
                ArrayList arrayList = new ArrayList();
                long position = 0;
                long nextDistance = 0;
                do {
                    // Example: distances 20 then 0 visit records at 0 and 20. Because position
                    // starts at 0, the chain is read from the reader's start no matter where it
                    // stood on entry.
                    position += nextDistance;
                    reader.position = (int) position;
                    Protocol protocol = reader.protocol;
                    nextDistance = protocol.readUInt32(reader);
                    long nameSize = protocol.readUInt32(reader);
                    protocol.readUInt16(reader);
                    protocol.readUInt16(reader);
                    Charset charset = ds.b.c;
                    reader.readString((int) nameSize / 2, charset);
                    arrayList.add(new SimpleEntry(23));
                } while (nextDistance != 0);
                return new EntryList(0);
            }
        }
    }
}
