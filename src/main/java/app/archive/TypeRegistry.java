/*
 * Maps target classes to the TypeDecoder that reads them, and supplies the fixed header reader
 * shared by decoder kinds 3 and 12.
 */
package app.archive;

import java.util.HashMap;

import app.binary.ReadException;
import app.binary.ReaderBase;

public abstract class TypeRegistry {
    /**
     * Keyed by the class a decoder produces. Each kind from 0 to 16 appears once, and kind 16
     * reaches TypeDecoder's chained-list branch. Filled during class initialization, so readers
     * see it complete.
     */
    public static final HashMap decoderByType;

    static {
        HashMap encoderByType = new HashMap();
        decoderByType = new HashMap();
        decoderByType.put(MediaStoreVideoScanner.class, new TypeDecoder(10));
        decoderByType.put(MediaThumbnailer.class, new TypeDecoder(11));
        decoderByType.put(ApkLibraries.class, new TypeDecoder(12));
        TypeDecoder wallpaperDecoder = new TypeDecoder(13);
        decoderByType.put(WallpaperInserter.class, wallpaperDecoder);
        encoderByType.put(WallpaperInserter.class, wallpaperDecoder);
        TypeDecoder fileTaskDecoder = new TypeDecoder(14);
        decoderByType.put(FileTaskHandler.class, fileTaskDecoder);
        encoderByType.put(FileTaskHandler.class, fileTaskDecoder);
        encoderByType.put(ImageConverter.class, new TypedDispatcher(23));
        decoderByType.put(AuthHandler.class, new TypeDecoder(15));
        decoderByType.put(EntryList.class, new TypeDecoder(16));
        encoderByType.put(ProcessRestarter.class, new ItemComparator(23));
        decoderByType.put(TypedDispatcher.class, new TypeDecoder(0));
        TypeDecoder comparatorDecoder = new TypeDecoder(1);
        decoderByType.put(ItemComparator.class, comparatorDecoder);
        encoderByType.put(ItemComparator.class, comparatorDecoder);
        decoderByType.put(SimpleEntry.class, new TypeDecoder(2));
        decoderByType.put(MultiAction.class, new TypeDecoder(3));
        decoderByType.put(NameEntry.class, new TypeDecoder(4));
        decoderByType.put(LabelEntry.class, new TypeDecoder(5));
        decoderByType.put(TextEntry.class, new TypeDecoder(6));
        decoderByType.put(ExtendedEntry.class, new TypeDecoder(7));
        decoderByType.put(MarkerEntry.class, new TypeDecoder(8));
        decoderByType.put(ValueEntry.class, new TypeDecoder(9));
        encoderByType.put(MediaQueryColumn.class, new FileTaskHandler(23));
        encoderByType.put(SpecialEntry.class, new AuthHandler(23));
    }

    /**
     * Consumes a fixed header of a 16-bit, a 64-bit and a 32-bit value, two single bytes and two
     * skipped bytes, keeping none of it. Each call returns a new MultiAction, and a ReadException
     * from any read propagates unchanged.
     */
    public static MultiAction readHeader(ReaderBase reader) throws ReadException {
        reader.protocol.readUInt16(reader);
        reader.protocol.readUInt64(reader);
        reader.protocol.readUInt32(reader);
        reader.readByte();
        reader.readByte();
        reader.skip(2);
        return new MultiAction(0);
    }
}
