// Stand-in for the Dropbox SDK's FileMetadata under the name the upload task uses: the metadata of
// an uploaded file as the server reports it, holding the real FileMetadata. contentHash is the
// server's Dropbox content hash, which the task compares with its own; toString is the SDK's.
package cloud;

import com.dropbox.core.v2.files.FileMetadata;

public class UploadedFileInfo {
    public final FileMetadata metadata;
    public final String contentHash;

    public UploadedFileInfo(FileMetadata metadata) {
        this.metadata = metadata;
        this.contentHash = metadata.getContentHash();
    }

    @Override
    public String toString() {
        return metadata.toString();
    }
}
