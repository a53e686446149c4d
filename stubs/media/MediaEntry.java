/*
 * Stand-in for media3's MediaItem as the app's copy of the legacy media session stub names it: an
 * item of the player's queue, handed on to the description converter.
 */
package media;

public class MediaEntry {
}
