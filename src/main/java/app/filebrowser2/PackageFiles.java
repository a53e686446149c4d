/*
 * Pairs a collection of files with a running total size, and defines equality, hashing and text
 * output over both values.
 */
package app.filebrowser2;

import java.util.Collection;

public final class PackageFiles {
    public final Collection files;
    public long totalSize = 0;

    public PackageFiles(Collection fileList) {
        this.files = fileList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageFiles)) {
            return false;
        }
        PackageFiles packageFiles = (PackageFiles) obj;
        if (this.totalSize == packageFiles.totalSize && g00.k_2.a(this.files, packageFiles.files)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Changing totalSize changes the hash; for example, an empty List (hashCode 1) with
        // totalSize 2 gives 1 + 2 * 31 = 63.
        return this.files.hashCode() + (Long.hashCode(this.totalSize) * 31);
    }

    @Override
    public final String toString() {
        return "PkgFiles(size=" + this.totalSize + ", list=" + this.files + ")";
    }
}
