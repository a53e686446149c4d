/*
 * Fills a lookup once, at class load, that pairs each record class with the RecordReader code that
 * decodes it, and holds the header layout that codes 3 and 12 share. readHeader is called directly
 * from RecordReader, not through the lookup.
 */
package app.filebrowser;

import fs.ReadContext;
import fs.RecordException;
import fs.BinaryReader;
import scan.ScanState;
import qp.Codec;
import ro.Parser;
import k8.Mapper;
import java.util.HashMap;

public abstract class RecordTypes {
    /**
     * Keyed by record class; each value is a RecordReader whose code builds that class, so
     * NameRecord maps to code 4.
     */
    public static final HashMap typeReaders;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        typeReaders = hashMap2;
        hashMap2.put(RandomSource.class, new RecordReader(10));
        hashMap2.put(ByteRecord.class, new RecordReader(11));
        hashMap2.put(TaskDispatcher.class, new RecordReader(12));
        RecordReader recordReader = new RecordReader(13);
        hashMap2.put(FileTaskHandler.class, recordReader);
        hashMap.put(FileTaskHandler.class, recordReader);
        RecordReader recordReader2 = new RecordReader(14);
        hashMap2.put(EncodingException.class, recordReader2);
        hashMap.put(EncodingException.class, recordReader2);
        hashMap.put(HsdpClientState.class, new Codec(24));
        hashMap2.put(SortType.class, new RecordReader(15));
        // BinderConnection gets code 16, which has no case of its own in RecordReader and so takes
        // the chained-entry path.
        hashMap2.put(BinderConnection.class, new RecordReader(16));
        hashMap.put(ScanCallback.class, new Parser(24));
        hashMap2.put(MarkerRecord.class, new RecordReader(0));
        RecordReader recordReader3 = new RecordReader(1);
        hashMap2.put(SkipRecord.class, recordReader3);
        hashMap.put(SkipRecord.class, recordReader3);
        hashMap2.put(FlagRecord.class, new RecordReader(2));
        hashMap2.put(SdkVersions.class, new RecordReader(3));
        hashMap2.put(NameRecord.class, new RecordReader(4));
        hashMap2.put(TextRecord.class, new RecordReader(5));
        hashMap2.put(UnicodeRecord.class, new RecordReader(6));
        hashMap2.put(ProgressListener.class, new RecordReader(7));
        hashMap2.put(ExtendedRecord.class, new RecordReader(8));
        hashMap2.put(StringRecord.class, new RecordReader(9));
        hashMap.put(TextUtils2.class, new ScanState(24));
        hashMap.put(SpecialRecord.class, new Mapper(24));
    }

    public static SdkVersions readHeader(ReadContext ctx) throws RecordException {
        // Fields are consumed in a fixed order: one skipped field, a fixed-width long, a varint,
        // two single bytes and two skipped bytes, and none of them reach the SdkVersions returned.
        ctx.reader.skipField(ctx);
        BinaryReader binaryReader = ctx.reader;
        binaryReader.readFixedLong(ctx);
        binaryReader.readVarLong(ctx);
        ctx.readByte();
        ctx.readByte();
        ctx.skip(2);
        return new SdkVersions(0);
    }
}
