/*
 * Success case of outcome.FileMetadataResult holding one tb.q_2 value, the type that toFileItems
 * treats as a file entry when reading size, timestamps, content hash and paths; DropboxFailure is
 * the failure case.
 */
package app.sync;

import outcome.FileMetadataResult;

public final class FileMetadataSuccess2 extends FileMetadataResult {
    public final tb.q_2 fileMetadata;

    public FileMetadataSuccess2(tb.q_2 fileMetadata) {
        this.fileMetadata = fileMetadata;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileMetadataSuccess2)) {
            return false;
        }
        FileMetadataSuccess2 other = (FileMetadataSuccess2) obj;
        if (!g00.k_2.a(this.fileMetadata, other.fileMetadata)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Depends only on fileMetadata, in step with equals, and needs it non-null to avoid
        // NullPointerException.
        return this.fileMetadata.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(fileMetadata=" + this.fileMetadata + ")";
    }
}
