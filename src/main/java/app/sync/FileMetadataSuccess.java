/*
 * Wraps a FileMetadata as a CompatUtils subtype. Two instances are equal exactly when their
 * metadata values are equal, and the hash and string follow the same field.
 */
package app.sync;

import app.compat.CompatUtils;

import app.paging2.FileMetadata;

import kotlin.jvm.internal.Intrinsics;

public final class FileMetadataSuccess extends CompatUtils {

    public final FileMetadata fileMetadata;

    public FileMetadataSuccess(FileMetadata fileMetadata) {
        this.fileMetadata = fileMetadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileMetadataSuccess)) {
            return false;
        }
        FileMetadataSuccess otherResult = (FileMetadataSuccess) other;
        // Intrinsics.areEqual accepts null on either side, so the comparison itself never throws.
        if (!Intrinsics.areEqual(fileMetadata, otherResult.fileMetadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null fileMetadata; null gives a NullPointerException instead of a hash.
        return fileMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(fileMetadata=" + fileMetadata + ")";
    }
}
