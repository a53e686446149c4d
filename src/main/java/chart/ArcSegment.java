/*
 * One arc of a sunburst chart. It refers weakly to what it stands for; the reference of its kind
 * is set: a scanned node, a usage record, a folder or a file.
 */
package chart;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.cache.scan.FileInfo;
import app.cache.scan.FileTree;

import com.tellevo.file.file.FileCollector;

import storage.StorageItem;

public final class ArcSegment {
    public Reference nodeRef;
    public Reference recordRef;
    public Reference folderRef;
    public Reference fileRef;

    /**
     * The arc the sunburst view drew, by what its node or file was made from: a ByteFileTreeNode
     * (nodeRef), a CacheRecord (recordRef), a FolderTree (folderRef) or a DocFileInfo (fileRef).
     * An arc of a tree the view was given directly has none of them set.
     */
    public static ArcSegment of(arc.SunburstArc arc) {
        ArcSegment segment = new ArcSegment();
        FileCollector collector = arc.collectorRef != null ? (FileCollector) arc.collectorRef.get() : null;
        if (collector != null && collector.node != null) {
            segment.nodeRef = new WeakReference<>(collector.node);
        }
        StorageItem item = arc.fileInfoRef != null ? (StorageItem) arc.fileInfoRef.get() : null;
        if (item != null && item.record != null) {
            segment.recordRef = new WeakReference<>(item.record);
        }
        FileTree tree = arc.treeRef != null ? (FileTree) arc.treeRef.get() : null;
        if (tree != null && tree.folder != null) {
            segment.folderRef = new WeakReference<>(tree.folder);
        }
        FileInfo info = arc.infoRef != null ? (FileInfo) arc.infoRef.get() : null;
        if (info != null && info.doc != null) {
            segment.fileRef = new WeakReference<>(info.doc);
        }
        return segment;
    }
}
