/*
 * The timeline of a playlist: one child timeline for each source in the playlist, in order.
 */
package app.player;

import app.media.MediaTimeline;

public abstract class PlaylistTimeline extends MediaTimeline {
    public MediaTimeline[] timelines;
}
