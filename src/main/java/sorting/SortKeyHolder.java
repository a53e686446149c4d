/*
 * An item that carries its position in a sort: equal items are ordered by sortKey, ascending.
 */
package sorting;

public class SortKeyHolder {
    public int sortKey;
}
