/*
 * Stands in for media3's MediaItem under the name the session callback uses: one item a
 * controller asks the session to play.
 */
package app.playback;

public class PlaybackItem {
}
