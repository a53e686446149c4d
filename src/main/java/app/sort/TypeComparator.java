/*
 * Comparator by kind for the records a type scan returns; kind 14 (cache files) puts the largest
 * record first, as the scan shows the biggest cache files at the top.
 */
package app.sort;

import app.cache.info.CacheRecord;

import java.util.Comparator;

public final class TypeComparator implements Comparator {
    public final int kind;

    public TypeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 14:
            default:
                // Negated lengths sort high to low: 300 bytes before 20.
                return Long.compare(-((CacheRecord) obj).length, -((CacheRecord) obj2).length);
        }
    }
}
