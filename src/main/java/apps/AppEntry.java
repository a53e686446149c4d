package apps;

import app.cache.scan.ScanEntry;

/**
 * One installed app in the app picker: a scan entry (sort key, label, filter flags) with the
 * package name and whether it is a system app.
 */
public class AppEntry extends ScanEntry {

    public String packageName;
    public boolean system;
}
