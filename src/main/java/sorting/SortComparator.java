/*
 * Base comparators of the name sort (FileListSorter), picked by the folder-first and show-hidden
 * settings. Kinds 7 and 8 (folder first) put directories before files; kinds 9 and 10 leave
 * every pair equal, so the wrapping comparators decide. The hidden-item tiebreak of kinds 7 and 9
 * is added by SortChainComparator around them.
 */
package sorting;

import cn.talbetor.greendao.FileItem;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 7:
            case 8:
                // false sorts before true, so directories come first.
                return Boolean.valueOf(!((FileItem) obj).isDir()).compareTo(Boolean.valueOf(!((FileItem) obj2).isDir()));
            case 9:
            case 10:
                return 0;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
