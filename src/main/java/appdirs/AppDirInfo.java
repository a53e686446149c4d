package appdirs;

import android.net.Uri;

import java.io.File;

/**
 * One app's folder under Android/data or Android/obb, as the installed-app scan finds it: the
 * package and its label, whether it has a launcher activity, whether the folder can be read,
 * the folder and its last change, and the granted tree uri when the user gave access to it.
 */
public class AppDirInfo {

    public String packageName;
    public String label;
    public boolean launchable;
    public boolean accessible;
    public File file;
    public long lastModified;
    public boolean granted;
    public Uri uri;
}
