/*
 * Mutable pair of a File and a FileEntry with value-style equality: two items are equal when both
 * fields match, and toString prints both.
 */
package app.filebrowser2;

import java.io.File;

import com.tellevo.file.file.FileEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ScanFileItem {
    public File file;
    public FileEntry item;
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanFileItem)) {
            return false;
        }
        ScanFileItem scanFileItem = (ScanFileItem) obj;
        if (!Intrinsics.areEqual(this.file, scanFileItem.file)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, scanFileItem.item);
    }

    @Override
    public final int hashCode() {
        // Worked form: file.hashCode() * 31 + item.hashCode(). Unlike equals, which treats two
        // null fields as equal through Intrinsics.areEqual, this dereferences both fields, so both
        // must be set before hashing.
        int iHashCode = (this.file.hashCode() * 31) + this.item.hashCode();
        return iHashCode;
    }

    @Override
    public final String toString() {
        File file = this.file;
        FileEntry fileEntry = this.item;
        StringBuilder sb = new StringBuilder();
        sb.append("ScanFileItem(file=");
        sb.append(file);
        sb.append(", item=");
        sb.append(fileEntry);
        sb.append(")");
        return sb.toString();
    }
}
