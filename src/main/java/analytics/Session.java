/*
 * One playback session of the metrics listener's session manager: the media period it plays
 * (keyed by its period uid and window sequence number), its id, and whether it was created
 * (reported) and is the active one. A session survives a new timeline as long as there is one,
 * and is finished once an event names another period of a later window.
 */
package analytics;

import androidx.media3.exoplayer.source.MediaSource;

import media.Timeline;

public final class Session {
    public final String id;
    public final Object periodUid;
    public final long windowSequenceNumber;
    public boolean created;
    public boolean active;

    public Session(String id, Object periodUid, long windowSequenceNumber) {
        this.id = id;
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** Whether this session still stands in the new timeline. */
    public boolean resolveTimeline(Timeline previous, Timeline current) {
        return current != null;
    }

    /** Whether the event, in a later window than this session's, ends it. */
    public boolean isFinishedAt(EventTime eventTime) {
        if (eventTime.periodId == null || eventTime.periodId.id == null) {
            return false;
        }
        MediaSource.MediaPeriodId period = eventTime.periodId.id;
        return period.windowSequenceNumber > this.windowSequenceNumber;
    }

    /** Whether the period is the one this session plays. */
    public boolean belongsTo(MediaSource.MediaPeriodId period) {
        return period.windowSequenceNumber == this.windowSequenceNumber
                && java.util.Objects.equals(period.periodUid, this.periodUid);
    }
}
