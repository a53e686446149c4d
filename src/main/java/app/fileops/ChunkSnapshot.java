/*
 * Plain mutable holder of size, position, label, location, timestamp, bucket, cover and count
 * fields, with no methods or checks.
 */
package app.fileops;

public final class ChunkSnapshot {
    public long size;
    public String label;
    public long position;
    public String location;
    public long modifiedAt;
    public long createdAt;
    public long bucketId;
    public String displayName;
    public long coverId;
    public String coverData;
    public long dateModified;
    public long count;
}
