// Stands in for zip4j's FileHeader under a renamed name: an entry of the central directory, read
// from the real header.
package app.zip.model;

public class FileHeader extends AbstractFileHeader {
    public final net.lingala.zip4j.model.FileHeader header;

    public FileHeader(net.lingala.zip4j.model.FileHeader header) {
        super(header);
        this.header = header;
    }
}
