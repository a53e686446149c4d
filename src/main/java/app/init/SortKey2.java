/*
 * An element ordered by its key (SortComparator kind 7).
 */
package app.init;

public class SortKey2 {
    public final Comparable key;

    public SortKey2(Comparable key) {
        this.key = key;
    }
}
