/*
 * Comparator by kind. Kind 12 orders archive listing items (FileItem) by their sort tag, which
 * the listing sets so that directories come before files and each keeps its entry order.
 */
package sort;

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
            case 12: {
                Long tag = ((FileItem) obj).getSortTag();
                Long tag2 = ((FileItem) obj2).getSortTag();
                return Long.compare(tag != null ? tag : 0L, tag2 != null ? tag2 : 0L);
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
