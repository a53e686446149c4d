/*
 * Stand-in for one of media3 DefaultTrackSelector's private track infos (package-private in the
 * served library) under the name the app's selector copy uses: a track of a group, ordered by its
 * index in the group.
 */
package trackselection;

public class Segment {
    public int index;
}
