package appitem;

import android.content.Intent;

/**
 * One app of the Android/data (or obb) folder picker: its package and label, whether it has a
 * launcher entry, its folder (dirPath) and whether that folder is there, whether a folder grant is
 * already stored for it, and the intent that opens its folder as a document tree.
 */
public class FileActions {
    public String packageName;
    public String label;
    public boolean launchable;
    public boolean dirExists;
    public String dirPath;
    public boolean granted;
    public Intent openIntent;
}
