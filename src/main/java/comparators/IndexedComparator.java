/*
 * The order of a folder chooser's server listing (kind 16, MultiTaskRunnable): folders before
 * files, then by name ignoring case.
 */
package comparators;

import cn.talbetor.greendao.FileItem;

import java.util.Comparator;

public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        FileItem a = (FileItem) first;
        FileItem b = (FileItem) second;
        int folders = Boolean.compare(b.isDir(), a.isDir());
        if (folders != 0) {
            return folders;
        }
        String nameA = a.getName() == null ? "" : a.getName();
        String nameB = b.getName() == null ? "" : b.getName();
        return nameA.compareToIgnoreCase(nameB);
    }
}
