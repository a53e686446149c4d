/*
 * Contract for listing FileItem entries at a path, with a stored path property.
 */
package com.tellevo.file.file;

import cn.talbetor.greendao.FileItem;

import java.util.List;

public interface ReadableFile {
    List<FileItem> list(String path) throws Exception;

    String getPath();

    void setPath(String path);
}
