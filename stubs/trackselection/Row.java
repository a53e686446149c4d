/*
 * Stand-in for media3 DefaultTrackSelector's text track info (package-private in the served
 * library) under the name the app's selector copy uses: lists are ordered by their first track's
 * natural order.
 */
package trackselection;

public interface Row extends Comparable<Row> {
}
