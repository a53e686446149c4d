/*
 * Plain mutable holder with the same fields as ChunkSnapshot plus limit and miniThumbMagic, with
 * no methods or checks.
 */
package app.fileops;

public final class TransferSnapshot {
    public long modifiedAt;
    public String label;
    public long size;
    public String location;
    public long position;
    public long createdAt;
    public long limit;
    public long bucketId;
    public String displayName;
    public long coverId;
    public String coverData;
    public long dateModified;
    public long count;
    public long miniThumbMagic;
}
