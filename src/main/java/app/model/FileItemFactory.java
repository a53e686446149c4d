package app.model;

import java.io.File;

import cn.talbetor.greendao.FileItem;

/**
 * Builds the list items a folder listing returns, one per file on disk.
 */
public final class FileItemFactory {
    private FileItemFactory() {
    }

    /**
     * The listing has already left out hidden files unless showHidden is set, so every file given
     * here becomes an item; no thumbnail is loaded while listing.
     */
    public static FileItem create(File file, boolean showHidden) {
        return com.tellevo.file.loader.FileItemFactory.fromFile(file, false);
    }
}
