/*
 * Stand-in for media3's Player.PositionInfo under the short name z0_2: the playback position that the
 * app's copy of the session code keeps in its player state and hands to the listeners; no member of
 * it is read.
 */
package b2;

public final class z0_2 {
}
