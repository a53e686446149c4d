/*
 * Comparator by kind, the same orderings as app.cache.scan.SortComparator (kind 6: most recently
 * modified file first); it hands each comparison on to that class.
 */
package app.sort;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;
    private final app.cache.scan.SortComparator delegate;

    public SortComparator(int kind) {
        this.kind = kind;
        this.delegate = new app.cache.scan.SortComparator(kind);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return delegate.compare(obj, obj2);
    }
}
