/*
 * An entry of a list that keeps its given order (SortComparator kind 17 ranks all entries alike).
 */
package app.list;

public interface ListEntry {
}
