// Stand-in for the Dropbox SDK's FileMetadata under the name the upload callers use: the real metadata of an uploaded file and its
// content hash (read as a field), taken from it.
package app.paging2;

public class FileMetadata {
    public final com.dropbox.core.v2.files.FileMetadata metadata;
    public final String contentHash;

    public FileMetadata(com.dropbox.core.v2.files.FileMetadata metadata) {
        this.metadata = metadata;
        this.contentHash = metadata.getContentHash();
    }
}
