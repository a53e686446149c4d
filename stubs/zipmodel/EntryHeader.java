/*
 * Stand-in for zip4j's FileHeader under the name the app's copy of zip4j uses: one entry of the
 * central directory, its values open as fields. Enum values are held as ordinal + 1, as the copy
 * holds them (signature: HeaderSignature; compressionMethod: CompressionMethod).
 */
package zipmodel;

import java.util.List;

public class EntryHeader {
    public int signature = 3;
    public int versionMadeBy;
    public int versionNeeded;
    public byte[] generalPurposeFlags = new byte[2];
    public int compressionMethod = 1;
    public long lastModifiedTime;
    public long crc;
    public long compressedSize;
    public long uncompressedSize;
    public String fileName;
    public long localHeaderOffset;
    public int diskNumberStart;
    public List extraFields;
    public String comment;
    public byte[] externalAttributes = new byte[4];
    public AesExtra aesExtra;
    public boolean directory;
}
