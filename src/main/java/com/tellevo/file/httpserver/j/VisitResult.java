package com.tellevo.file.httpserver.j;

import com.tellevo.file.file.FileEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The result file of the file server's visit of a folder (read back as JSON): the files found and
 * their total size.
 */
public final class VisitResult {
    public List<FileEntry> files = new ArrayList<>();
    public long totalFileSize;

    public List<FileEntry> getFiles() {
        return this.files == null ? new ArrayList<>() : this.files;
    }

    public long getTotalFileSize() {
        return this.totalFileSize;
    }
}
