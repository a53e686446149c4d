// Stand-in for zip4j's AbstractFileHeader under the name the callers use: an entry's name and whether it is a
// directory, read from the real header.
package app.archive.model;

public class AbstractFileHeader {
    public final String fileName;
    public final boolean isDirectory;

    public AbstractFileHeader(net.lingala.zip4j.model.AbstractFileHeader header) {
        this.fileName = header.getFileName();
        this.isDirectory = header.isDirectory();
    }
}
