package com.tellevo.file.file;

/**
 * The counts of one scanned app folder (Android/data or Android/obb of a package) that the storage
 * scanner keeps: the same shape as DirInfo (folders, files, hidden entries, bytes, latest change,
 * and whether the count is complete).
 */
public final class FolderStats {
    public long dirCount;
    public long fileCount;
    public long hiddenCount;
    public long totalSize;
    public long lastModified;
    public boolean done;

    public FolderStats(long dirCount, long fileCount, long hiddenCount, long totalSize, long lastModified, boolean done) {
        this.dirCount = dirCount;
        this.fileCount = fileCount;
        this.hiddenCount = hiddenCount;
        this.totalSize = totalSize;
        this.lastModified = lastModified;
        this.done = done;
    }
}
