/*
 * Told the totals of a file property scan: folder, file and hidden-file counts, the total size, the
 * latest modification time, and whether the size line is to be shown.
 */
package property;

public interface PropertyCallback {
    void updatePropertyInfo(long folders, long files, long hiddenFiles, long size, long lastModified, boolean doPrintSize);
}
