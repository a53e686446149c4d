/*
 * Comparator by kind for the folder scan's statistics. Kind 5 orders the per-extension stats
 * (ExtensionStat) by total size, largest first, so the report lists the biggest extensions.
 */
package sorting;

import cn.talbetor.common.ExtensionStat;

import java.util.Comparator;

public final class StatComparator implements Comparator {
    public final int kind;

    public StatComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 5:
                return Long.compare(((ExtensionStat) obj2).totalSize, ((ExtensionStat) obj).totalSize);
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
