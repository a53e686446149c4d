/*
 * The running totals of a folder scan that the scan view models publish: folders, files, other
 * (hidden) entries, total size, newest modification time, big files, and whether the scan is
 * complete. maxModTime and completed are the Kotlin callers' names for lastModified and complete.
 */
package com.tellevo.file.file;

public final class DirectoryStats {
    public long dirCount;
    public long fileCount;
    public long otherCount;
    public long totalSize;
    public long lastModified;
    public long bigFileCount;
    public boolean complete;

    public DirectoryStats() {
        this(0L, 0L, 0L, 0L, 0L, 0L, false, null);
    }

    // The callers always pass null as the last argument, which carries nothing.
    public DirectoryStats(long dirCount, long fileCount, long otherCount, long totalSize, long lastModified,
                          long bigFileCount, boolean complete, Object unused) {
        this.dirCount = dirCount;
        this.fileCount = fileCount;
        this.otherCount = otherCount;
        this.totalSize = totalSize;
        this.lastModified = lastModified;
        this.bigFileCount = bigFileCount;
        this.complete = complete;
    }

    public long getMaxModTime() {
        return lastModified;
    }

    public void setMaxModTime(long maxModTime) {
        this.lastModified = maxModTime;
    }

    public boolean getCompleted() {
        return complete;
    }

    public void setCompleted(boolean completed) {
        this.complete = completed;
    }

    @Override
    public String toString() {
        return "DirectoryStats(dirCount=" + dirCount + ", fileCount=" + fileCount + ", otherCount=" + otherCount
                + ", totalSize=" + totalSize + ", lastModified=" + lastModified + ", bigFileCount=" + bigFileCount
                + ", complete=" + complete + ')';
    }
}
