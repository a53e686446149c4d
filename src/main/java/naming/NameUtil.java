/*
 * How many leading characters of a file name count when files are ordered by name prefix
 * (OrderedComparator kind 3). Nothing in the app sets it, so it stays 0 and all such names compare
 * equal.
 */
package naming;

public final class NameUtil {
    public static int prefixLength;

    private NameUtil() {
    }
}
