/*
 * Declares the write operations a file source offers on top of reading: adding an item, creating a
 * directory, deleting by URL and renaming.
 */
package com.tellevo.file.file;

import cn.talbetor.greendao.FileItem;

public interface WritableFile extends ReadableFile {
    boolean add(final FileItem fileItem) throws Exception;

    boolean createDir(final FileItem fileItem) throws Exception;

    boolean delete(String url) throws Exception;

    boolean rename(FileItem origin, String newName) throws Exception;
}
