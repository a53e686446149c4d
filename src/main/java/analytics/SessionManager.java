/*
 * The playback sessions of the metrics listener, by id: one for each media period the events
 * name, created on first use, the current one being the period of the latest event. Callers
 * change it while holding its lock; a finished current session leaves no current one.
 */
package analytics;

import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;
import java.util.UUID;

import media.Timeline;
import source.PeriodId;

public final class SessionManager {
    public final HashMap<String, Session> sessions = new HashMap<>();
    public final MetricsListener listener;
    public String currentSessionId;
    public Timeline currentTimeline;

    public SessionManager(MetricsListener listener) {
        this.listener = listener;
    }

    /** The id of the session of the period, made if there is none yet. */
    public synchronized String getSessionId(Timeline timeline, PeriodId periodId) {
        return sessionFor(periodId.id).id;
    }

    /** The current session is over. */
    public synchronized void finishSession(Session session) {
        session.active = false;
        if (session.id.equals(this.currentSessionId)) {
            this.currentSessionId = null;
        }
    }

    /** The session of the event's period becomes the current one. */
    public synchronized void updateCurrentSession(EventTime eventTime) {
        if (eventTime.periodId == null || eventTime.periodId.id == null) {
            return;
        }
        Session session = sessionFor(eventTime.periodId.id);
        session.created = true;
        session.active = true;
        this.currentSessionId = session.id;
    }

    /** Any other event: the session of its period is made, and becomes current when none is. */
    public synchronized void updateSessions(EventTime eventTime) {
        if (eventTime.periodId == null || eventTime.periodId.id == null) {
            return;
        }
        Session session = sessionFor(eventTime.periodId.id);
        session.created = true;
        if (this.currentSessionId == null) {
            session.active = true;
            this.currentSessionId = session.id;
        }
    }

    private Session sessionFor(MediaSource.MediaPeriodId period) {
        for (Session session : this.sessions.values()) {
            if (session.belongsTo(period)) {
                return session;
            }
        }
        Session session = new Session(UUID.randomUUID().toString(), period.periodUid, period.windowSequenceNumber);
        this.sessions.put(session.id, session);
        return session;
    }
}
