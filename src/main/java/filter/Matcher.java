/*
 * Tells whether an item is the one sought; a walk over stored items stops at the first match.
 */
package filter;

public interface Matcher {
    boolean test(Object item);
}
