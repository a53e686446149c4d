/*
 * Stand-in for media3's platform media metrics helper under the name the app's metrics listener copy
 * uses: sets the DRM type of the platform's playback metrics (API 31).
 */
package analytics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsCompat {
    private MetricsCompat() {
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
