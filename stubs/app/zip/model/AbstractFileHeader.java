// Stands in for zip4j's AbstractFileHeader under a renamed name: an entry's name, whether it is a
// directory, its sizes and its time, read from the real header.
package app.zip.model;

public class AbstractFileHeader {
    public final String fileName;
    public final boolean isDirectory;
    public final long uncompressedSize;
    public final long compressedSize;
    /** The entry's time in milliseconds since the epoch. */
    public final long lastModified;

    public AbstractFileHeader(net.lingala.zip4j.model.AbstractFileHeader header) {
        this.fileName = header.getFileName();
        this.isDirectory = header.isDirectory();
        this.uncompressedSize = header.getUncompressedSize();
        this.compressedSize = header.getCompressedSize();
        this.lastModified = header.getLastModifiedTimeEpoch();
    }

    public String getFileName() {
        return fileName;
    }
}
