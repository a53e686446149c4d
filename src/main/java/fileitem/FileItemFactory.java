/*
 * Builds the parcelable file item that the HTTP server's tasks report for a local file: name,
 * absolute path, directory flag, size, last-modified time and hidden flag.
 */
package fileitem;

import com.tellevo.file.aidl.IFileItem;

import java.io.File;

public final class FileItemFactory {
    private FileItemFactory() {
    }

    // Every caller passes false for withParent; with true the parent folder's path is filled too.
    public static IFileItem fromFile(File file, boolean withParent) {
        IFileItem item = new IFileItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.directory = file.isDirectory();
        item.size = file.length();
        item.lastModified = file.lastModified();
        item.hidden = file.isHidden();
        if (withParent) {
            item.parentPath = file.getParent();
        }
        return item;
    }
}
