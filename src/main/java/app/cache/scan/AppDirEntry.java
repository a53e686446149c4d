/*
 * One folder under Android/data or Android/obb: the folder name (a package name), the label shown
 * for it, and whether its children get a deep scan.
 */
package app.cache.scan;

public final class AppDirEntry {
    public String name;
    public String label;
    public boolean scanChildren;

    public AppDirEntry(String name, String label, boolean scanChildren) {
        this.name = name;
        this.label = label;
        this.scanChildren = scanChildren;
    }
}
