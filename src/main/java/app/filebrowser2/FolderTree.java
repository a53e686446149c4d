/*
 * Builds a tree of folders from documents whose docIds are slash-separated paths. Each node holds
 * its own DocFileInfo, a synchronized set of child nodes and a synchronized list of the files
 * directly inside it. insertPath creates the missing nodes along a directory path, and
 * addFileToParent attaches a file to the node that findByPath returns for its parent path.
 * computeSize then fills size and depth bottom-up, and collectAtDepth depends on those depth
 * values. mergeFrom copies another tree into this one through the same methods.
 */
package app.filebrowser2;

import android.text.TextUtils;

import app.util3.AbstractTreeNode;

import cn.talbetor.common.FileUtil;

import strings.StringMatcher;
import strings.StringSearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class FolderTree extends AbstractTreeNode {
    public final Collection<FolderTree> subFolders;
    public final Collection<DocFileInfo> files;
    public DocFileInfo fileInfo;
    public long size;
    public int depth;
    public float angle;
    public float scale;

    /**
     * Children are kept in a HashSet, so their iteration order is not defined; angle starts at a
     * full 360 degrees.
     */
    public FolderTree() {
        Set var2 = Collections.synchronizedSet(new HashSet<>());
        this.subFolders = (Collection) var2;
        List var1 = Collections.synchronizedList(new ArrayList<>());
        this.files = (Collection) var1;
        this.angle = 360.0F;
    }

    /**
     * A file is attached only if its parent folder node already exists, so directories must be
     * added before the files inside them.
     */
    public final void add(DocFileInfo fileInfo) {
        if (fileInfo.isDir) {
            insertPath(fileInfo);
        } else {
            addFileToParent(fileInfo);
        }
    }

    public final void addFileToParent(DocFileInfo fileInfo) {
        if (fileInfo == null) {
            return;
        }
        String docId = fileInfo.docId;
        // A file whose docId has no slash, or is null, is not stored anywhere, and a file whose
        // parent node is missing is also dropped.
        if (docId != null && StringSearch.contains(docId, "/", false)) {
            String parentPath = FileUtil.getParentDirPath(docId);
            FolderTree parentNode = this.findByPath(parentPath);
            if (parentNode != null) {
                parentNode.files.add(fileInfo);
            }
        }

    }

    // Creates a node for every segment of the directory path that the tree does not contain yet.
    public final void insertPath(DocFileInfo dirInfo) {
        if (dirInfo == null) {
            return;
        }
        String path = dirInfo.docId;
        if (path == null) {
            return;
        }

        // A path with no slash names the root: it becomes this node's info only when none is set
        // yet, and later ones are ignored.
        if (!StringSearch.contains(path, "/", false)) {
            if (this.fileInfo == null) {
                this.fileInfo = dirInfo;
            }

            return;
        }

        List parts = androidx.media3.session.m_2.c('/').g(path);
        StringBuilder sb = new StringBuilder();
        // A leading slash is kept in the prefix, so the paths built here keep the same form as
        // docIds that start with '/'.
        if (StringSearch.startsWith(path, '/')) {
            sb.append('/');
        }

        Iterator var6 = parts.iterator();
        FolderTree current = this;

        while (var6.hasNext()) {
            String part = (String) var6.next();
            // Empty parts, such as the one before a leading slash or between doubled slashes, add
            // nothing to the path.
            if (TextUtils.isEmpty(part)) {
                continue;
            }

            sb.append(part);
            String currentPath = sb.toString();
            // An empty node takes the first non-empty part instead of gaining a child; if the
            // parts of "a/b" on a fresh root are "a" and "b", the root gets "a" and one child
            // "a/b" is created.
            if (current.fileInfo == null) {
                current.fileInfo = new DocFileInfo(currentPath, null, null, 0L, 0L, null, true);
                sb.append('/');
                continue;
            }

            FolderTree var13;
            // Holding the child set's lock makes the lookup and add one step, so two inserts of
            // the same path cannot both add a node; findChild takes the same lock.
            synchronized (current.subFolders) {
                var13 = current.findByPath(currentPath);
                if (var13 == null) {
                    var13 = new FolderTree();
                    var13.fileInfo = new DocFileInfo(currentPath, null, null, 0L, 0L, null, true);
                    current.subFolders.add(var13);
                }
            }

            current = var13;
            sb.append('/');
        }
    }

    /**
     * Post-order sum of the sizes of a node's direct files and its children's totals, stored in
     * each node along with its depth, where the root gets the argument and each level adds one.
     * Example: a root with files of 10 and 5 and one child holding a 20 file gives 20 for the
     * child and 35 for the root.
     */
    public final long computeSize(int depth) {
        long totalSize = 0L;
        Iterator var5 = this.files.iterator();

        while (var5.hasNext()) {
            totalSize += ((DocFileInfo) var5.next()).size;
        }

        var5 = this.subFolders.iterator();

        while (var5.hasNext()) {
            FolderTree var3 = (FolderTree) var5.next();
            totalSize += var3.computeSize(depth + 1);
        }

        this.size = totalSize;
        this.depth = depth;
        return totalSize;
    }

    /**
     * Returns this node on an exact match. If the path extends this node's docId, it finds the
     * child for the next segment and recurses into it; for any other path it checks the direct
     * children only. It returns null when this node has no info or no step matches.
     */
    public final FolderTree findByPath(String path) {
        if (path == null) {
            return null;
        }

        DocFileInfo var10000 = this.fileInfo;
        if (var10000 == null) {
            return null;
        }

        String var12 = var10000.docId;
        if (path.equals(var12)) {
            return this;
        }

        if (var12 != null && StringMatcher.startsWith(path, var12, false)) {
            // Example: at node "a" with path "a/b/c", the rest is "b/c", its first slash is at
            // index 1, and the child path is path.substring(0, 2 + 1) = "a/b", which then resolves
            // "a/b/c" among its own children.
            String var6 = path.substring(var12.length() + 1);
            if (StringSearch.contains(var6, '/')) {
                int var3 = var12.length() + 1;
                int var5 = var6.length();
                int var4 = 0;

                while (true) {
                    if (var4 >= var5) {
                        var4 = -1;
                        break;
                    }

                    if (var6.charAt(var4) == '/') {
                        break;
                    }

                    ++var4;
                }

                String childPath = path.substring(0, var3 + var4);
                FolderTree var8 = this.findChild(childPath);
                if (var8 != null) {
                    return var8.findByPath(path);
                }
                return null;
            }

            return this.findChild(path);
        }

        return this.findChild(path);
    }

    /**
     * Linear scan of the direct children under the set's lock; Objects.equals means a null path
     * matches a child whose info or docId is null.
     */
    public final FolderTree findChild(String path) {
        Collection var3 = this.subFolders;
        if (var3 != null) {
            synchronized (var3) {
                Iterator var2 = var3.iterator();

                while (var2.hasNext()) {
                    FolderTree var5 = (FolderTree) var2.next();
                    DocFileInfo var6 = var5.fileInfo;
                    if (Objects.equals(path, var6 != null ? var6.docId : null)) {
                        return var5;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Pre-order collection that compares the depth stored by the last computeSize call; nodes
     * added since then keep depth 0 or their old value.
     */
    public final ArrayList collectAtDepth(int targetDepth) {
        ArrayList result = new ArrayList();
        if (targetDepth == this.depth) {
            result.add(this);
        }

        Iterator var4 = this.subFolders.iterator();

        while (var4.hasNext()) {
            FolderTree var3 = (FolderTree) var4.next();
            result.addAll(var3.collectAtDepth(targetDepth));
        }
        return result;
    }

    /**
     * Adds the other node's folder path if it is missing, then its files, which are attached only
     * where their parent exists here, then recurses into its children. The same DocFileInfo
     * objects are shared rather than copied, and size and depth are not carried over, so
     * computeSize must run again after a merge.
     */
    public final void mergeFrom(FolderTree other) {
        if (other == null) {
            return;
        }
        DocFileInfo info = other.fileInfo;
        if (info == null) {
            return;
        }

        if (findByPath(info.docId) == null) {
            this.insertPath(info);
        }

        Iterator var3 = other.files.iterator();
        while (var3.hasNext()) {
            DocFileInfo var4 = (DocFileInfo) var3.next();
            this.addFileToParent(var4);
        }

        var3 = other.subFolders.iterator();
        while (var3.hasNext()) {
            FolderTree var5 = (FolderTree) var3.next();
            this.mergeFrom(var5);
        }
    }
}
