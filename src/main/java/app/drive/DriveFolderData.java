/*
 * Holds one folder listing: the root folder id plus the raw list of Drive files, with value
 * equality over both fields. rootId is checked non-null on construction while files may be null,
 * which equals and hashCode both allow.
 */
package app.drive;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DriveFolderData {
    public final String rootId;
    public final List files;

    public DriveFolderData(List files, String rootId) {
        Intrinsics.checkNotNullParameter(rootId, "rootId");
        this.rootId = rootId;
        this.files = files;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriveFolderData)) {
            return false;
        }
        DriveFolderData that = (DriveFolderData) other;
        if (!Intrinsics.areEqual(this.rootId, that.rootId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, that.files)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the rootId hash plus the list hash, with 0 for a null list; e.g. a
        // null list gives just 31 times the rootId hash.
        int result = this.rootId.hashCode() * 31;
        List list = this.files;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "GDriveFolderData(rootId=" + this.rootId + ", list=" + this.files + ")";
    }
}
