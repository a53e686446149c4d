/*
 * Stands in for media3's MediaSourceHolderSnapshot of the app's player copy: one playlist item as the
 * player keeps it, with the timeline last known for it.
 */
package app.engine;

import app.playback.MediaTimeline;

public class MediaHolderSnapshot {
    public MediaTimeline timeline;
}
