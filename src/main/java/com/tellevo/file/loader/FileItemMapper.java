/*
 * Turns an entry of a document-tree scan (app.cache.scan.FileInfo) into a FileItem, as
 * FileItemFactory makes one from a document entry: the path is the entry's own resolved path.
 */
package com.tellevo.file.loader;

import app.cache.scan.FileInfo;
import app.filebrowser2.DocFileInfo;

import cn.talbetor.greendao.FileItem;

public final class FileItemMapper {
    private FileItemMapper() {
    }

    public static FileItem toFileItem(FileInfo file) {
        DocFileInfo info = new DocFileInfo(file.docId, file.name, file.mime, file.size, file.modTime, file.uri, file.isDir);
        info.path = file.getPath();
        return FileItemFactory.fromRemoteEntry(info);
    }
}
