package com.tellevo.file.httpserver.j;

/**
 * The counts of a file server scan (parsed from the task's JSON): folders, files, other entries,
 * their total size and the latest change time.
 */
public final class ProgressStatus {
    public long dirCount;
    public long fileCount;
    public long otherCount;
    public long totalSize;
    public long lastModified;
}
