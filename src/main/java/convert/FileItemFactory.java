/*
 * Makes the AIDL file item of a file the root file system lists: name, path, parent, folder flag,
 * hidden flag, size and modification time. The flag is not read; the one caller passes false.
 */
package convert;

import com.tellevo.file.aidl.IFileItem;

import java.io.File;

public final class FileItemFactory {
    private FileItemFactory() {
    }

    public static IFileItem create(File file, boolean flag) {
        IFileItem item = new IFileItem();
        item.name = file.getName();
        item.path = file.getPath();
        item.parentPath = file.getParent();
        item.directory = file.isDirectory();
        item.hidden = file.isHidden();
        item.size = file.isDirectory() ? 0 : file.length();
        item.lastModified = file.lastModified();
        item.modifiedTime = item.lastModified;
        return item;
    }
}
