package com.tellevo.file.file;

/**
 * A folder node of the file tree the cleaner's chart draws; entry is the folder's FileEntry (null
 * when none), read when a chart segment is selected.
 */
public final class FileNode {
    public FileEntry entry;
}
