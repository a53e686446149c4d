/*
 * One row of the app folder list: the app's label and package, its folder (when known), the time
 * shown for it, and the highlighted and tagged marks.
 */
package app.cache.scan;

import java.io.File;

public final class AppEntry {
    public String label;
    public String packageName;
    public File file;
    public long time = Long.MIN_VALUE;
    public boolean highlighted;
    public boolean tagged;
}
