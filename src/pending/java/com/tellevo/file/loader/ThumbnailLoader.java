/*
 * Turns an item of the app-folder scan into the FileItem the cleaner's cache list shows.
 */
package com.tellevo.file.loader;

import cn.talbetor.greendao.FileItem;

import java.io.File;

import scan.DocumentScanner;

public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    /**
     * A file (never a directory) with the item's path, name, size and last-modified time. A
     * hidden file is listed only when showHidden is set; otherwise it is marked not shown.
     */
    public static FileItem toFileItem(DocumentScanner.ScanItem item, boolean showHidden) {
        FileItem fileItem = new FileItem();
        String path = item.path == null ? "" : item.path;
        String name = new File(path).getName();
        fileItem.setAbsPath(path);
        fileItem.setName(name);
        fileItem.setDir(false);
        fileItem.setLength(item.size);
        fileItem.setLastModified(item.lastModified);
        boolean hidden = name.startsWith(".");
        fileItem.setIsHidden(hidden);
        fileItem.setIsShow(showHidden || !hidden);
        return fileItem;
    }
}
