/*
 * Stands in for media3's Player as the analytics collector sees it: the player whose timeline the
 * queue tracker follows.
 */
package app.playback;

public interface PlayerHost {
    MediaTimeline getCurrentTimeline();
}
