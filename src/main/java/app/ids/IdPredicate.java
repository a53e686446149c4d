/*
 * Tells whether a status or id value is one of the sentinel values the caller treats alike.
 */
package app.ids;

public interface IdPredicate {
    boolean isSentinel(long value);
}
