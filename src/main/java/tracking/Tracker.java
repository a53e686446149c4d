/*
 * What collect.TypedDelegate kind 17 keeps beside its scan configuration and what
 * app.dispatch2.MultiDelegate also is. No member of it is called in the tree, so it carries
 * nothing yet.
 */
package tracking;

public interface Tracker {
}
