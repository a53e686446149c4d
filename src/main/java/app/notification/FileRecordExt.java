/*
 * Plain file data holder with name, path, size, timestamps and duration.
 */
package app.notification;

public final class FileRecordExt {
    public long duration;
    public long id;
    public long lastAccessed;
    public long lastModified;
    public String name;
    public String path;
    public long size;
}
