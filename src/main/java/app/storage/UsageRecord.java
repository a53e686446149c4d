/*
 * Mutable holder for one storage location's name, path and byte totals.
 */
package app.storage;

public final class UsageRecord {

    public String name;
    public String path;
    public long totalBytes;//总大小
    public long usedBytes;//总使用的
    public long freeBytes;//总空闲的
    public long cacheBytes;
    public long appBytes;

}
