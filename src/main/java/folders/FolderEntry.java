/*
 * One row of the folder list: its title (shown with a folder mark when showFolderIcon is set),
 * the subtitle under it, the package whose icon it shows (when there is one), the tagged mark,
 * and the intent that opens its folder as a document tree.
 */
package folders;

import android.content.Intent;

import appitem.FileActions;

public final class FolderEntry {
    public String title;
    public String subtitle;
    public String packageName;
    public boolean showFolderIcon;
    public boolean tagged;
    public Intent intent;

    /**
     * The row of an item of the storage access list: a storage root (rd.StorageRoot: its description,
     * path and tree intent) or an app's folder (FileActions: its label, folder, package and tree
     * intent).
     */
    public static FolderEntry of(Object item) {
        FolderEntry entry = new FolderEntry();
        if (item instanceof rd.StorageRoot) {
            rd.StorageRoot root = (rd.StorageRoot) item;
            entry.title = root.c;
            entry.subtitle = root.d;
            entry.intent = root.b;
        } else if (item instanceof FileActions) {
            FileActions app = (FileActions) item;
            entry.title = app.label;
            entry.subtitle = app.dirPath;
            entry.packageName = app.packageName;
            entry.intent = app.openIntent;
        }
        return entry;
    }
}
