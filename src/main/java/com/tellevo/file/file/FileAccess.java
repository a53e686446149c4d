package com.tellevo.file.file;

/**
 * A folder source the browser reaches by a path of its own (not a RemoteFile account): the full
 * path of what it holds, and deleting the file or folder at a path.
 */
public interface FileAccess {
    String getFullPath();

    boolean delete(String path) throws Exception;
}
