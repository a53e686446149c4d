/*
 * Progress of a storage scan, as the cleaner screen shows it: bytes, files and folders counted so
 * far, and whether the scan has ended.
 */
package entity;

public final class ScanProgress {
    public long size;
    public long count;
    public long folderCount;
    public boolean finished;

    public ScanProgress() {
    }

    public ScanProgress(long size, long count, long folderCount, boolean finished) {
        this.size = size;
        this.count = count;
        this.folderCount = folderCount;
        this.finished = finished;
    }
}
