package com.tellevo.file.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A folder of the storage tree the sunburst chart draws: entry is the folder (null for the root),
 * subFolders and files its contents, totalSize all bytes below it. The tree is built by add-ing
 * the scanned FileEntries in any order and then calling finish once on the root, which hangs
 * every folder under its parent and sums the sizes. ratio and maxAngle are the chart's start angle
 * and span for the node; the root spans 360 degrees.
 */
public final class FolderNode {
    public FileEntry entry;
    public final ArrayList subFolders = new ArrayList();
    public final ArrayList files = new ArrayList();
    public long totalSize;
    public float ratio;
    public float maxAngle = 360f;
    /** The FileTreeNode this folder was made from, when the chart was given one. */
    public FileTreeNode node;
    /** The folders added so far, by path (root only, until finish). */
    private final HashMap nodes = new LinkedHashMap();

    public FolderNode() {
    }

    public FolderNode(int kind) {
    }

    /** Adds a scanned file or folder to the tree (call on the root). */
    public void add(FileEntry item) {
        if (item == null) {
            return;
        }
        if (item.isDirectory) {
            folderFor(item.getPath()).entry = item;
        } else {
            folderFor(item.parentPath).files.add(item);
        }
    }

    private FolderNode folderFor(String path) {
        if (path == null) {
            return this;
        }
        FolderNode node = (FolderNode) this.nodes.get(path);
        if (node == null) {
            node = new FolderNode();
            this.nodes.put(path, node);
        }
        return node;
    }

    /**
     * Hangs each folder under its parent folder (or the root when the parent was not scanned) and
     * sums the sizes; depth is the root's level, 0.
     */
    public void finish(int depth) {
        for (Object key : this.nodes.keySet()) {
            String path = (String) key;
            FolderNode node = (FolderNode) this.nodes.get(path);
            int slash = path.lastIndexOf('/');
            FolderNode parent = slash > 0 ? (FolderNode) this.nodes.get(path.substring(0, slash)) : null;
            (parent != null && parent != node ? parent : this).subFolders.add(node);
        }
        this.nodes.clear();
        sumSizes();
    }

    private long sumSizes() {
        long size = 0L;
        for (Object file : this.files) {
            size += ((FileEntry) file).size;
        }
        for (Object folder : this.subFolders) {
            size += ((FolderNode) folder).sumSizes();
        }
        this.totalSize = size;
        return size;
    }

    /** The nodes whose contents make ring depth of the chart: the root for 1, its folders for 2, … */
    public ArrayList collectAtDepth(int depth) {
        ArrayList result = new ArrayList();
        if (depth <= 1) {
            result.add(this);
        } else {
            for (Object folder : this.subFolders) {
                result.addAll(((FolderNode) folder).collectAtDepth(depth - 1));
            }
        }
        return result;
    }
}
