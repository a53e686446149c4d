/*
 * Plain data holder for one file: name, path, size, timestamps, duration.
 */
package app.notification;

public final class FileRecord {
    public long duration;
    public long id;
    public long lastAccessed;
    public long lastModified;
    public String name;
    public String path;
    public long size;
}
