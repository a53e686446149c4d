/*
 * Builds a folder tree from flat document entries whose ids are slash-separated paths. Directory
 * entries create or reuse one node per path segment through addPath, and file entries are attached
 * to their parent path's node through addToParent. findNode walks down the tree by comparing path
 * prefixes with child ids. computeSize has to run after the tree is built, because it fills in
 * totalSize and depth recursively and collectAtDepth relies on those depths.
 */
package app.cache.scan;

import android.text.TextUtils;

import cn.talbetor.common.FileUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.common.BaseNode;
import kotlin.jvm.internal.Intrinsics;

public final class FileTree extends BaseNode {
    /**
     * The node's entry, whose docId is the full path prefix that identifies the node; a fresh root
     * has none until the first directory is added.
     */
    public FileInfo info;
    /**
     * Sum of every file size in this subtree; only valid after computeSize.
     */
    public long totalSize;
    /**
     * Distance from the node computeSize was started on, so the root gets 0.
     */
    public int depth;
    public float maxAngle;

    /**
     * Children are kept in a hash set, so iterating them does not follow insertion order.
     */
    public final Collection subFolders = Collections.synchronizedSet(new HashSet());

    public final Collection files = Collections.synchronizedList(new ArrayList());
    public float ratio = 0.0f;
    /** The FolderTree this node was made from, when the chart was given one. */
    public app.filebrowser2.FolderTree folder;

    public FileTree() {
        this.maxAngle = 360.0f;
    }

    /**
     * Returns, in pre-order, this node and every descendant whose stored depth equals the
     * argument; before computeSize has run, every node still reports depth 0.
     */
    public final ArrayList collectAtDepth(int i9) {
        ArrayList arrayList = new ArrayList();
        if (i9 == this.depth) {
            arrayList.add(this);
        }
        Iterator it = this.subFolders.iterator();
        while (it.hasNext()) {
            arrayList.addAll(((FileTree) it.next()).collectAtDepth(i9));
        }
        return arrayList;
    }

    /**
     * Adds up the file sizes here plus each child's recursive total and stores the sum and the
     * given depth on every node. Example: a root with files of 10 and 20 bytes and one child
     * holding 5 bytes ends with the child at total 5, depth 1 and the root at total 35, depth 0.
     */
    public final long computeSize(int i9) {
        long j = 0;
        for (FileInfo fileInfo : (Collection<FileInfo>) this.files) {
            j += fileInfo.size;
        }
        Iterator it = this.subFolders.iterator();
        while (it.hasNext()) {
            j += ((FileTree) it.next()).computeSize(i9 + 1);
        }
        this.totalSize = j;
        this.depth = i9;
        return j;
    }

    /**
     * Scans only the direct children, using a null-safe comparison of the label with each child's
     * docId; returns null when no child matches.
     */
    public final FileTree findChild(String label) {
        Collection collection = this.subFolders;
        if (collection != null) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                FileTree next = (FileTree) it.next();
                FileInfo nodeInfo = next.info;
                if (Intrinsics.areEqual(label, nodeInfo != null ? nodeInfo.docId : null)) {
                    return next;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Resolves a full path to its node. It returns this node on an exact id match, and otherwise
     * descends one segment at a time through matching children; it returns null for a null path or
     * a node without an entry.
     */
    public final FileTree findNode(String str) {
        if (str != null) {
            FileInfo p0 = this.info;
            if (p0 != null) {
                String url = p0.docId;
                if (str.equals(url)) {
                    return this;
                }
                if (url != null && q00.v_2.r(str, url, false)) {
                    // The remainder skips the id plus one separator character: id /a and path
                    // /a/b/c give b/c.
                    String substring = str.substring(url.length() + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // When this check fails, the path is compared only with the direct children.
                    if (!q00.n_2.t(substring, '/')) {
                        return findChild(str);
                    }
                    int length = url.length() + 1;
                    int length2 = substring.length();
                    int i9 = 0;
                    // Finds the index of the first slash in the remainder, or -1 if there is none.
                    while (true) {
                        if (i9 >= length2) {
                            i9 = -1;
                            break;
                        }
                        if (substring.charAt(i9) == '/') {
                            break;
                        }
                        i9++;
                    }
                    // Cuts the path at the id length plus one plus that index to get the next
                    // level's id. For /a/b/c under /a the cut is at 2 + 1 + 1 = 4, giving /a/b,
                    // and the search then recurses into that child.
                    String substring2 = str.substring(0, length + i9);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    FileTree subNode = findChild(substring2);
                    if (subNode != null) {
                        return subNode.findNode(str);
                    }
                    return null;
                }
                // Paths that fail the check against this node's id are compared only with the
                // direct children.
                return findChild(str);
            }
            return null;
        }
        return null;
    }

    /**
     * Directories extend the chain of nodes, and files are placed under their parent node, which
     * has to exist already.
     */
    public final void addNode(FileInfo fileInfo) {
        if (fileInfo.isDir) {
            addPath(fileInfo);
        } else {
            addToParent(fileInfo);
        }
    }

    public final void addPath(FileInfo value) {
        List splitList;
        if (value == null) {
            return;
        }
        String str = value.docId;
        if (str != null) {
            // An id that fails this check becomes this node's entry only if the node has none yet;
            // otherwise it is dropped.
            if (!q00.n_2.s(str, "/", false)) {
                if (this.info == null) {
                    this.info = value;
                    return;
                }
                return;
            }
            // Splits the id on '/' and rebuilds a running prefix segment by segment, skipping the
            // empty segments produced by leading or doubled slashes.
            splitList = androidx.media3.session.m_2.c('/').e(str);
            Intrinsics.checkNotNullExpressionValue(splitList, "splitToList(...)");
            FileTree fileNode = this;
            StringBuilder sb = new StringBuilder();
            // Depending on this check, the rebuilt prefix starts with a slash.
            if (q00.n_2.M(str, '/')) {
                sb.append('/');
            }
            Iterator it = splitList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                String str2 = (String) next;
                if (!TextUtils.isEmpty(str2)) {
                    sb.append(str2);
                    String path2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(path2, "toString(...)");
                    // The first segment fills an empty node's entry in place, and later segments
                    // look up or create a child and move down to it. Example: adding /a/b to an
                    // empty root sets the root's id to /a and adds one child /a/b.
                    if (fileNode.info == null) {
                        fileNode.info = new FileInfo(path2, null, null, 0L, 0L, null, true);
                    } else {
                        FileTree child = fileNode.findNode(path2);
                        if (child == null) {
                            child = new FileTree();
                            // New nodes get a placeholder directory entry with zero size and time;
                            // when the id contains slashes, the passed entry itself is never
                            // stored.
                            child.info = new FileInfo(path2, null, null, 0L, 0L, null, true);
                            fileNode.subFolders.add(child);
                        }
                        fileNode = child;
                    }
                    // The separator goes after each non-empty segment, so the next prefix is the
                    // parent plus '/' plus the segment.
                    sb.append('/');
                }
            }
        }
    }

    /**
     * Files whose ids fail the check, or whose parent path has no node yet, are dropped without an
     * error, so directories must be added before their files.
     */
    public final void addToParent(FileInfo fileInfo) {
        if (fileInfo != null) {
            String docId = fileInfo.docId;
            if (docId != null && q00.n_2.s(docId, "/", false)) {
                FileTree findNode = findNode(FileUtil.getParentPath(docId));
                if (findNode != null) {
                    findNode.files.add(fileInfo);
                }
            }
        }
    }

    /**
     * Copies another tree into this one: its root path is added if missing, its files are attached
     * by parent path and its children are merged recursively. Totals stay stale until computeSize
     * runs again, and merging the same tree twice adds its files twice because file lists are not
     * deduplicated.
     */
    public final void mergeFrom(FileTree other) {
        if (other != null) {
            FileInfo fileInfo = other.info;
            if (fileInfo != null) {
                if (findNode(fileInfo.docId) == null) {
                    addPath(fileInfo);
                }
                Iterator it = other.files.iterator();
                while (it.hasNext()) {
                    addToParent((FileInfo) it.next());
                }
                Iterator it2 = other.subFolders.iterator();
                while (it2.hasNext()) {
                    mergeFrom((FileTree) it2.next());
                }
            }
        }
    }
}
