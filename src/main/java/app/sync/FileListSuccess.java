/*
 * Success case of FileListResult carrying the listing as a raw List; FileListCollector passes it
 * to DropboxFileViewModel.buildFolder, which turns each entry into a FileItem.
 */
package app.sync;

import java.util.List;

public final class FileListSuccess extends FileListResult {
    /**
     * Untyped on purpose of the caller: toFileItems casts each element to tb.f0_2 while iterating,
     * so any other element type fails there with ClassCastException.
     */
    public final List result;

    public FileListSuccess(List list) {
        this.result = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileListSuccess)) {
            return false;
        }
        FileListSuccess other = (FileListSuccess) obj;
        if (!g00.k_2.a(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
