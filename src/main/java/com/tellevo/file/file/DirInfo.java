/*
 * Holds the running statistics of a directory scan, compared by value over all seven fields, with
 * a readable size in its text form.
 */
package com.tellevo.file.file;

import dramerex.g_2;
import dramerex.li_2;

import com.tellevo.base.HashHelper;

import compat.ByteWiper;

public final class DirInfo {
    public long dirCount;
    public long fileCount;
    public long hiddenCount;
    public long totalSize;
    public long lastModified;
    /**
     * bigFileCount is not a constructor argument and always starts at 0; callers raise it through
     * this public field.
     */
    public long bigFileCount;
    /**
     * done marks a finished scan and takes part in equality, so an unfinished and a finished
     * result with equal counts are not equal.
     */
    public boolean done;

    /** How many entries a running scan has classified so far (FileClassifyTask). */
    public long scannedCount;

    public DirInfo() {
        this(0L, 0L, 0L, 0L, 0L, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DirInfo) {
                DirInfo other = (DirInfo) o;
                return this.dirCount == other.dirCount && this.fileCount == other.fileCount && this.hiddenCount == other.hiddenCount && this.totalSize == other.totalSize && this.lastModified == other.lastModified && this.bigFileCount == other.bigFileCount && this.done == other.done;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the seven fields with multiplier 31 in declaration order. Because the fields are
     * public and mutable, an instance changed after being put in a hash-based collection is no
     * longer found there.
     */
    @Override
    public final int hashCode() {
        return HashHelper.combineBoolean(g_2.g(g_2.g(g_2.g(g_2.g(g_2.g(Long.hashCode(this.dirCount)
                * 31, this.fileCount, 31), this.hiddenCount, 31), this.totalSize, 31), this.lastModified, 31), this.bigFileCount, 31), 31, this.done);
    }

    @Override
    public final String toString() {
        // Only totalSize is formatted. The text lists dir, file, bigfile, hidden, total,
        // lastModified and done, which differs from the field order.
        String total = ByteWiper.formatSize(this.totalSize);
        long dirs = this.dirCount;
        long files = this.fileCount;
        long bigFiles = this.bigFileCount;
        long hidden = this.hiddenCount;
        long modified = this.lastModified;
        boolean isDone = this.done;
        StringBuilder builder = g_2.r("DirInfo(dir=", ", file=", dirs);
        builder.append(files);
        g_2.v(builder, ", bigfile=", bigFiles, ", hidden=");
        builder.append(hidden);
        builder.append(", total=");
        builder.append(total);
        g_2.v(builder, ", lastModified=", modified, ", done=");
        return li_2.h(")", builder, isDone);
    }

    public DirInfo(long dirCount, long fileCount, long hiddenCount, long totalSize, long lastModified, boolean done) {
        this.dirCount = dirCount;
        this.fileCount = fileCount;
        this.hiddenCount = hiddenCount;
        this.totalSize = totalSize;
        this.lastModified = lastModified;
        this.bigFileCount = 0L;
        this.done = done;
    }
}
