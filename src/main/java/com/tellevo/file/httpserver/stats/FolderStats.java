package com.tellevo.file.httpserver.stats;

/**
 * The size count the file server reports for a selection (parsed from the task's JSON): entries,
 * files, bytes, folders and the milliseconds the count took.
 */
public final class FolderStats {
    public long itemCount;
    public long fileCount;
    public long size;
    public long folderCount;
    public long duration;
}
