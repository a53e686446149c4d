/*
 * An item ranked by level; OrderedComparator puts higher levels first.
 */
package ranking;

public class Rank {
    public int level;
}
