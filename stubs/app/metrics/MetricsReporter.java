/*
 * Stands in for media3's MediaMetricsListener under the name the player's jobs use; it is the
 * reporter of app.media under this package's name and holds the same playback session.
 */
package app.metrics;

import android.media.metrics.PlaybackSession;

public class MetricsReporter extends app.media.MetricsReporter {
    public MetricsReporter(PlaybackSession playbackSession) {
        super(playbackSession);
    }
}
