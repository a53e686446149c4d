package app.fileinfo;

/**
 * Size and date of a scanned file, the two keys SortComparator orders scan results by (largest
 * and newest first).
 */
public class FileInfo {
    public long size;
    public long date;
}
