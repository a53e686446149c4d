/*
 * Stand-in for media3 DefaultTrackSelector's audio track info (package-private in the served
 * library) under the name the app's selector copy uses: the tracks of a list are ordered by their
 * natural order, each track comparing itself with another.
 */
package trackselection;

public interface Group extends Comparable<Group> {
}
