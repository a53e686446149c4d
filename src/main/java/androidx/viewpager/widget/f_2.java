/*
 * Comparators of the app's under the short name f_2, kind picking whose. The storage sunburst lays its
 * arcs out largest first: kinds 19, 20 and 21 order the subfolders of a FileCollector, FolderNode and
 * FileTree by total size, and kinds 22, 23 and 24 their files by size, both from the largest down.
 * Kind 11 is the app list's name order: it ties every pair, leaving the order to the pinyin-aware
 * name that the app comparator compares next.
 */
package androidx.viewpager.widget;

import java.util.Comparator;

public final class f_2 implements Comparator {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 19:
                return Long.compare(((com.tellevo.file.file.FileCollector) second).totalSize,
                        ((com.tellevo.file.file.FileCollector) first).totalSize);
            case 20:
                return Long.compare(((com.tellevo.file.file.FolderNode) second).totalSize,
                        ((com.tellevo.file.file.FolderNode) first).totalSize);
            case 21:
                return Long.compare(((app.cache.scan.FileTree) second).totalSize,
                        ((app.cache.scan.FileTree) first).totalSize);
            case 22:
                return Long.compare(((storage.StorageItem) second).size, ((storage.StorageItem) first).size);
            case 23:
                return Long.compare(((com.tellevo.file.file.FileEntry) second).size,
                        ((com.tellevo.file.file.FileEntry) first).size);
            case 24:
                return Long.compare(((app.cache.scan.FileInfo) second).size, ((app.cache.scan.FileInfo) first).size);
            default:
                return 0;
        }
    }
}
