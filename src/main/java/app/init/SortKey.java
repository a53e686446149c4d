/*
 * An element ordered by its key (SortComparator kind 6).
 */
package app.init;

public class SortKey {
    public final Comparable key;

    public SortKey(Comparable key) {
        this.key = key;
    }
}
