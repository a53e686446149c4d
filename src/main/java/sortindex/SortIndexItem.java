/*
 * An item that carries its index in the list it came from: items that compare equal keep their
 * original order by index, ascending.
 */
package sortindex;

public class SortIndexItem {
    public int index;
}
