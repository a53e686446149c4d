/*
 * Plain data holder for one file's name, path, size and timestamps.
 */
package app.notification;

public final class FileRecordLite {
    public long id;
    public long lastAccessed;
    public long lastModified;
    public String name;
    public String path;
    public long size;
}
