/*
 * Stands in for media3's PlaylistTimeline of the app's player copy: the timeline of a playlist made
 * of one child timeline per media item, in playlist order.
 */
package app.engine;

import app.playback.MediaTimeline;

public abstract class PlaylistTimeline extends MediaTimeline {
    public MediaTimeline[] childTimelines = new MediaTimeline[0];
}
