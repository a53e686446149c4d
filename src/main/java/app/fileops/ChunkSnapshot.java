/*
 * Mutable holder with public fields for one item's size, label, position, location and two
 * timestamps.
 */
package app.fileops;

public final class ChunkSnapshot {
    public long size;
    public String label;
    public long position;
    public String location;
    public long modifiedAt;
    public long createdAt;
}
