package com.tellevo.file.httpserver.j;

import com.tellevo.file.file.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of the file server's walk of a folder: the files found and their total size.
 */
public final class WalkResult {
    public List<FileInfo> files = new ArrayList<>();
    public long totalSize;
}
