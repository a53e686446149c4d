/*
 * Mutable holder with public fields that adds a limit value alongside size, position, location,
 * label and timestamps.
 */
package app.fileops;

public final class ProgressSnapshot {
    public long limit;
    public String label;
    public long size;
    public String location;
    public long position;
    public long modifiedAt;
    public long createdAt;
}
