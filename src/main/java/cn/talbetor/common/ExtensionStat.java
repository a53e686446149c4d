/*
 * Totals of one file extension in a folder scan report: the total size, the extension, the files
 * with it and their count (1 for the first file).
 */
package cn.talbetor.common;

import java.util.ArrayList;

public final class ExtensionStat {
    public long totalSize;
    public final String extension;
    public final ArrayList files;
    public int count;

    public ExtensionStat(long totalSize, String extension, ArrayList files) {
        this.totalSize = totalSize;
        this.extension = extension;
        this.files = files;
        this.count = files.size();
    }
}
