package app.ui2;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import analytics.MetricsListener;

/**
 * Hands one playback metrics event to the platform's playback session, on the metrics executor.
 * kind says which event it is: 7 network, 8 error, 10 state, 9 track change, anything else the
 * playback metrics of a finished session.
 */
public final class MetricsReportTask implements Runnable {
    public final int kind;
    public final MetricsListener metrics;
    public final Object event;

    public MetricsReportTask(int kind, MetricsListener metrics, Object event) {
        this.kind = kind;
        this.metrics = metrics;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                this.metrics.playbackSession.reportNetworkEvent((NetworkEvent) this.event);
                return;
            case 8:
                this.metrics.playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.event);
                return;
            case 9:
                this.metrics.playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.event);
                return;
            case 10:
                this.metrics.playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.event);
                return;
            default:
                this.metrics.playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.event);
        }
    }
}
