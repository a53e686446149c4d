/*
 * Builds file items for local files, as the HTTP file handler and the folder bridge list them:
 * both hand on to com.tellevo.file.loader.FileItemFactory.fromFile, which already builds such an
 * item (the same class under another name).
 */
package items;

import java.io.File;

import cn.talbetor.greendao.FileItem;

public final class FileItemFactory {
    private FileItemFactory() {}

    public static FileItem fromFile(File file, boolean loadImage) {
        return com.tellevo.file.loader.FileItemFactory.fromFile(file, loadImage);
    }

    public static FileItem toFileItem(File file, boolean loadImage) {
        return com.tellevo.file.loader.FileItemFactory.fromFile(file, loadImage);
    }
}
