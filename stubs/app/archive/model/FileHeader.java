// Stand-in for zip4j's FileHeader under the name the callers use: an entry of the central directory, read from
// the real header.
package app.archive.model;

public class FileHeader extends AbstractFileHeader {
    public final net.lingala.zip4j.model.FileHeader header;

    public FileHeader(net.lingala.zip4j.model.FileHeader header) {
        super(header);
        this.header = header;
    }
}
