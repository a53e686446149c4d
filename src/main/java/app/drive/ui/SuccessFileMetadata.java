/*
 * Success case of FileMetadataResult holding a tb.r_2 fileMetadata value; equals, hashCode and
 * toString are all based on that value alone.
 */
package app.drive.ui;

import kotlin.jvm.internal.Intrinsics;
import outcome.FileMetadataResult;

public final class SuccessFileMetadata extends FileMetadataResult {
    public final tb.r_2 fileMetadata;
    /** The same metadata as the upload task reads it (with the server's content hash). */
    public final cloud.UploadedFileInfo metadata;

    public SuccessFileMetadata(tb.r_2 fileMetadata) {
        this.fileMetadata = fileMetadata;
        this.metadata = fileMetadata == null ? null : new cloud.UploadedFileInfo((com.dropbox.core.v2.files.FileMetadata) fileMetadata.real);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessFileMetadata)) return false;

        SuccessFileMetadata that = (SuccessFileMetadata) other;

        // The comparison is null-aware: it is true when both fileMetadata values are null, or when
        // this one's equals accepts the other.
        if (!Intrinsics.areEqual(fileMetadata, that.fileMetadata)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = fileMetadata == null ? 0 : fileMetadata.hashCode();
        // The hash is taken from fileMetadata, so it stays consistent with equals.
        return result;
    }

    @Override
    public final String toString() {
        return "Success(fileMetadata=" + fileMetadata + ")";
    }
}
