/*
 * Stands in for media3's Timeline.Window under the name the player base uses: one window of a
 * timeline as a timeline fills it in place (its item, start time and epoch offset, default
 * position, whether it is seekable, dynamic and live).
 */
package app.playback;

import media.MediaEntry;

public class TimelineWindow {
    public MediaEntry mediaItem;
    public long startTimeMs = -9223372036854775807L;
    public long epochOffsetMs = -9223372036854775807L;
    public long defaultPositionUs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;

    /** A window is live when it has a live configuration. */
    public boolean isLive() {
        return liveConfiguration != null;
    }
}
