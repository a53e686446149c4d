/*
 * Stand-in for Room's DatabaseConfiguration under the short name b (Room 2.7 is not served): the
 * configuration a database is built with; the callers only check it is there.
 */
package g6;

public final class b {
}
