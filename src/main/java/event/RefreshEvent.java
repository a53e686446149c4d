/*
 * Tells the folder screens that files changed, posted on the media scanner's bus by the file
 * operations when they finish: the folder (path, or folder) or the document uri that changed, and
 * flags that the screens and scanners read (refresh everything, go into subfolders, scan the
 * files, force a reload, the operation's success). An extracted archive also gives its size,
 * last-modified time and whether it was encrypted or deleted.
 */
package event;

import android.net.Uri;

public class RefreshEvent {
    public String path;
    public String folder;
    public Uri uri;
    public boolean refreshAll;
    public boolean recursive;
    public boolean scan;
    public boolean force;
    public boolean needRefresh;
    public boolean success;
    public boolean encrypted;
    public boolean deleted;
    public long size;
    public long lastModified;
}
