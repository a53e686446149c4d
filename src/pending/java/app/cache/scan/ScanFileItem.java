/*
 * Value pair of a File and a FileEntry, whose equality, hash and text form are all built from both
 * fields.
 */
package app.cache.scan;

import java.io.File;

public final class ScanFileItem {
    public File file;
    public com.tellevo.file.file.FileEntry item;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScanFileItem)) {
            return false;
        } else {
            ScanFileItem that = (ScanFileItem) other;
            if (!h00.k_2.a(file, that.file)) {
                return false;
            } else if (!h00.k_2.a(item, that.item)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int fileHash = file.hashCode();
        return fileHash * 31 + item.hashCode();
    }

    @Override
    public final String toString() {
        File file = this.file;
        com.tellevo.file.file.FileEntry item = this.item;
        return "ScanFileItem(file=" + file + ", item=" + item + ")";
    }
}
