/*
 * Builds the transfer item (IFileItem) that the folder bridge and the HTTP file handler send for a
 * local file: name, path, parent, kind, size, times, hidden and read-only flags, extension and,
 * for a symbolic link, that it is one. The boolean the callers pass does not change the item.
 */
package items;

import com.tellevo.file.aidl.IFileItem;

import java.io.File;
import java.io.IOException;

public final class FileItemFactory {
    private FileItemFactory() {}

    public static IFileItem fromFile(File file, boolean flag) {
        IFileItem item = new IFileItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.parentPath = file.getParent();
        item.directory = file.isDirectory();
        item.size = item.directory ? 0L : file.length();
        // changeTime carries the length too, as a root listing gives it.
        item.changeTime = item.size;
        item.lastModified = file.lastModified();
        item.modifiedTime = item.lastModified;
        item.hidden = file.isHidden();
        item.readOnly = !file.canWrite();
        int dot = item.name.lastIndexOf('.');
        item.extension = (!item.directory && dot > 0) ? item.name.substring(dot + 1) : null;
        try {
            item.symlink = !file.getCanonicalPath().equals(file.getAbsolutePath());
        } catch (IOException e) {
            item.symlink = false;
        }
        return item;
    }

    public static IFileItem toFileItem(File file, boolean showHidden) {
        return fromFile(file, showHidden);
    }
}
