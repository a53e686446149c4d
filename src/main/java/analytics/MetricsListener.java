/*
 * Reports the player's playback to the platform's media metrics (API 31): the state the
 * analytics callbacks of FileActionCallback2 keep between events (formats, errors, network type,
 * playback state, underruns), its session manager, and the builder of the current session's
 * playback metrics. Every platform event goes to the playback session on the executor
 * (MetricsReportTask); a finished current session sends its playback metrics.
 */
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import java.util.concurrent.Executor;

import app.ui2.MetricsReportTask;
import formatupdate.PendingFormat;
import media.PlaybackException;
import media.Timeline;
import source.PeriodId;

public final class MetricsListener implements PlaybackListener {
    public final Context context;
    public final PlaybackSession playbackSession;
    public final Executor executor;
    public final SessionManager sessionManager = new SessionManager(this);
    public final long startTimeMs = SystemClock.elapsedRealtime();
    public PlaybackMetrics.Builder metricsBuilder;
    public PendingFormat pendingVideoFormat;
    public PendingFormat pendingAudioFormat;
    public PendingFormat pendingTextFormat;
    public androidx.media3.common.b videoFormat;
    public androidx.media3.common.b audioFormat;
    public androidx.media3.common.b textFormat;
    public PlaybackException pendingError;
    public int errorDataType;
    public int discontinuityReason;
    public int networkType;
    public int state;
    public int underrunCount;
    public boolean errored;
    public boolean seeking;
    public boolean reportPending;

    public MetricsListener(Context context, PlaybackSession playbackSession, Executor executor) {
        this.context = context;
        this.playbackSession = playbackSession;
        this.executor = executor;
    }

    /** A format waits until its session is the current one. */
    public boolean isReady(PendingFormat pending) {
        return pending != null && pending.sessionId.equals(this.sessionManager.currentSessionId);
    }

    /** The event's session is playing now: its playback metrics are gathered from here on. */
    public void maybeUpdateTimeline(Timeline timeline, PeriodId periodId) {
        if (this.metricsBuilder == null) {
            this.metricsBuilder = new PlaybackMetrics.Builder();
        }
    }

    /** Reports that the track of the type (0 audio, 1 video, 2 text) was turned on or off. */
    public void reportTrackChange(int type, long elapsedRealtime, androidx.media3.common.b format) {
        TrackChangeEvent event = new TrackChangeEvent.Builder(type)
                .setTimeSinceCreatedMillis(elapsedRealtime - this.startTimeMs)
                .setTrackState(format != null ? TrackChangeEvent.TRACK_STATE_ON : TrackChangeEvent.TRACK_STATE_OFF)
                .build();
        this.reportPending = true;
        this.executor.execute(new MetricsReportTask(9, this, event));
    }

    /** A session ended; when it was the one being measured, its playback metrics are sent. */
    public void onSessionFinished(EventTime eventTime, String sessionId) {
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        if (builder == null) {
            return;
        }
        builder.setAudioUnderrunCount(this.underrunCount);
        this.executor.execute(new MetricsReportTask(0, this, builder.build()));
        this.metricsBuilder = null;
        this.underrunCount = 0;
        this.videoFormat = null;
        this.audioFormat = null;
        this.textFormat = null;
    }
}
