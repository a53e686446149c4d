/*
 * Stands in for media3's MediaItem under the name the session's add-items step uses; target is
 * the item's local configuration (its uri), null when the item can't be played as it is.
 */
package app.playback;

public class PlaybackRequest {
    public Object target;
}
