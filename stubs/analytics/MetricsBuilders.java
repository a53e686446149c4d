/*
 * Stand-in for media3's platform media metrics builder helpers under the name the app's metrics
 * listener copy uses: new builders of the platform's playback error and network events (API 31).
 */
package analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;

public final class MetricsBuilders {
    private MetricsBuilders() {
    }

    public static PlaybackErrorEvent.Builder newErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
