/*
 * The folder tree of an Android/data (or obb) scan through the documents provider: every folder and
 * file the walk lists, hung under its parent by document id ("primary:Android/data/pkg/cache" under
 * "primary:Android/data/pkg"). FastDocVisit fills it from its walking threads; once the walk is done
 * refresh sums each folder's size from its entries (the scan listeners call it under the names
 * prepare and markComplete), and the clean rules read a folder's entries through findDir.
 */
package com.tellevo.file.fragment.x;

import com.tellevo.file.file.CleanRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppDirItem {
    /** The entry of this node; null for the root and for a folder not listed yet. */
    public FastDocVisit.DocFileInfo info;
    public final ArrayList<AppDirItem> children = new ArrayList<>();
    /** Bytes of all files below this node, as the last refresh summed them. */
    public long totalSize;
    /** Set once a rule without a name pattern has taken this folder's entries. */
    public boolean done;
    /** Every node of the tree by document id, shared by all its nodes. */
    private final HashMap<String, AppDirItem> nodes;

    public AppDirItem() {
        this.nodes = new HashMap<>();
    }

    private AppDirItem(HashMap<String, AppDirItem> nodes) {
        this.nodes = nodes;
    }

    /** Hangs the entry under its parent folder; an entry listed twice replaces the first. */
    public final void add(FastDocVisit.DocFileInfo entry) {
        synchronized (nodes) {
            nodeFor(entry.docId).info = entry;
        }
    }

    private AppDirItem nodeFor(String docId) {
        if (docId == null) {
            return this;
        }
        AppDirItem node = nodes.get(docId);
        if (node == null) {
            node = new AppDirItem(nodes);
            nodes.put(docId, node);
            int slash = docId.lastIndexOf('/');
            AppDirItem parent = slash > 0 ? nodeFor(docId.substring(0, slash)) : this;
            parent.children.add(node);
        }
        return node;
    }

    /** The folder node of that document id, or null when the walk did not list it. */
    public final AppDirItem findDir(String docId) {
        synchronized (nodes) {
            AppDirItem node = nodes.get(docId);
            return node != null && node.info != null && node.info.isDir ? node : null;
        }
    }

    /** Every entry below this folder, folders included. */
    public final List<FastDocVisit.DocFileInfo> getFiles() {
        ArrayList<FastDocVisit.DocFileInfo> out = new ArrayList<>();
        collect(null, out);
        return out;
    }

    /** The entries below this folder whose name the rule's patterns match. */
    public final List<FastDocVisit.DocFileInfo> getFilesFor(CleanRule rule) {
        ArrayList<FastDocVisit.DocFileInfo> out = new ArrayList<>();
        collect(rule, out);
        return out;
    }

    private void collect(CleanRule rule, List<FastDocVisit.DocFileInfo> out) {
        synchronized (nodes) {
            for (AppDirItem child : children) {
                FastDocVisit.DocFileInfo entry = child.info;
                if (entry != null && (rule == null || (entry.name != null && rule.matchName(entry.name)))) {
                    out.add(entry);
                }
                child.collect(rule, out);
            }
        }
    }

    public final void markDone() {
        this.done = true;
    }

    /** Adds the other tree's entries to this one. */
    public final void merge(AppDirItem other) {
        if (other == null || other == this) {
            return;
        }
        for (FastDocVisit.DocFileInfo entry : other.getFiles()) {
            add(entry);
        }
        refresh(0);
    }

    /**
     * Sums the file sizes below every folder into totalSize; level is the depth of this node in the
     * recursion (0 for the node it is called on).
     */
    public final long refresh(int level) {
        long sum = 0;
        synchronized (nodes) {
            for (AppDirItem child : children) {
                FastDocVisit.DocFileInfo entry = child.info;
                if (entry != null && !entry.isDir) {
                    sum += entry.size;
                }
                sum += child.refresh(level + 1);
            }
        }
        this.totalSize = sum;
        return sum;
    }

    /** refresh with its default level, in the form the view model calls it. */
    public static long refresh(AppDirItem item, int level, int defaults, Object marker) {
        return item.refresh((defaults & 1) != 0 ? 0 : level);
    }

    /** Same as refresh, under the name the walk listener calls it. */
    public static long prepare$default(AppDirItem item, int level, int defaults, Object marker) {
        return refresh(item, level, defaults, marker);
    }

    /** Same as refresh, under the name the rule listener calls it. */
    public static long markComplete$default(AppDirItem item, int level, int defaults, Object marker) {
        return refresh(item, level, defaults, marker);
    }
}
