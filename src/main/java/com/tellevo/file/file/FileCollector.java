package com.tellevo.file.file;

import java.util.ArrayList;

import storage.StorageItem;

/**
 * A node of the file tree the sunburst chart and the usage screen draw: info is the folder's item
 * (fileInfo the same folder as the scanner's FileInfo), subFolders and files its contents,
 * totalSize the bytes below it and fileCount the files counted into it. ratio and maxAngle are the
 * chart's start angle and span for the node; the root spans 360 degrees.
 */
public final class FileCollector {
    public StorageItem info;
    public app.file.FileInfo fileInfo;
    public final ArrayList subFolders = new ArrayList();
    public final ArrayList files = new ArrayList();
    public long totalSize;
    public long fileCount;
    public float ratio;
    public float maxAngle = 360f;
    /** The ByteFileTreeNode this node was made from, when the chart was given one. */
    public ByteFileTreeNode node;

    /** Counts a scanned file into this node (its size too, when it is a StorageItem). */
    public void add(Object file) {
        this.files.add(file);
        this.fileCount++;
        if (file instanceof StorageItem) {
            this.totalSize += ((StorageItem) file).size;
        }
    }

    /** The nodes whose contents make ring depth of the chart: this node for 1, its folders for 2, … */
    public ArrayList collectAtDepth(int depth) {
        ArrayList result = new ArrayList();
        if (depth <= 1) {
            result.add(this);
        } else {
            for (Object folder : this.subFolders) {
                result.addAll(((FileCollector) folder).collectAtDepth(depth - 1));
            }
        }
        return result;
    }
}
