// Stand-in for zip4j's AbstractFileHeader under the name the callers use: an entry's name and whether it is a
// directory, its sizes and its time, read from the real header.
package app.archive.model;

public class AbstractFileHeader {
    public final String fileName;
    public final boolean isDirectory;
    public final long uncompressedSize;
    public final long compressedSize;
    /** The entry's time in milliseconds since the epoch. */
    public final long lastModifiedTime;

    public AbstractFileHeader(net.lingala.zip4j.model.AbstractFileHeader header) {
        this.fileName = header.getFileName();
        this.isDirectory = header.isDirectory();
        this.uncompressedSize = header.getUncompressedSize();
        this.compressedSize = header.getCompressedSize();
        this.lastModifiedTime = header.getLastModifiedTimeEpoch();
    }
}
