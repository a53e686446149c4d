/*
 * Stands in for media3's PlaybackInfo of the app's player copy, as the player's playback-info
 * handling reads it: the timeline, the playing period, where a reported discontinuity starts and
 * the current position.
 */
package app.engine;

import app.playback.MediaTimeline;

public class PlaybackSnapshot {
    public MediaTimeline timeline;
    public PeriodKey periodId;
    public long discontinuityStartUs;
    public long positionUs;
}
