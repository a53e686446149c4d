/*
 * Extends FileAccess with rename and delete: checks take a FileItem, rename adds a path string,
 * delete takes only a path, and all may throw.
 */
package com.tellevo.file.file;

import cn.talbetor.greendao.FileItem;

public interface FileOperations extends FileAccess {

    boolean canRename(FileItem fileItem) throws Exception;
    boolean rename(FileItem fileItem, String path) throws Exception;
    boolean canDelete(FileItem fileItem) throws Exception;
    boolean delete(String path) throws Exception;
}
