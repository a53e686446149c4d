/*
 * Stands in for media3's MediaMetricsListener under the name the player code uses; it holds the
 * platform playback session that metrics events are reported to.
 */
package app.media;

import android.media.metrics.PlaybackSession;

public class MetricsReporter {
    public final PlaybackSession playbackSession;

    public MetricsReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
