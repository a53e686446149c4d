/*
 * The first key of a sort whose ties fall back to each item's original index (SortChainComparator
 * kind 8). SortComparator is one; its kind 15 is the ordering of such indexed items.
 */
package app.ui2;

import java.util.Comparator;

public interface SortIndexComparator extends Comparator {
}
