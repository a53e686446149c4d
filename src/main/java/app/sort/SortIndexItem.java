/*
 * Item of a list whose order is kept as it is: the comparator for it treats every pair as equal.
 */
package app.sort;

public final class SortIndexItem {
}
