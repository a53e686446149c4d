/*
 * Stands in for media3's DefaultAnalyticsCollector under the name the audio sink code uses: it
 * builds event times from the period tracker's periods and records each event's time under its
 * event id. No analytics listener is attached in this app.
 */
package app.media;

import android.os.SystemClock;
import android.util.SparseArray;

public class AnalyticsCollector {
    /**
     * The tracker's reading period is the period whose media is being read.
     */
    public static final class PeriodTracker {
        public Object readingPeriod;
        /** The playing period, as the audio disabled event (DispatchRunnable 13) reads it. */
        public Object current;
    }

    /**
     * The time of an event: the elapsed realtime when it happened and the period it belongs to.
     */
    public static final class EventTime {
        public final long realtimeMs;
        public final Object periodId;

        public EventTime(long realtimeMs, Object periodId) {
            this.realtimeMs = realtimeMs;
            this.periodId = periodId;
        }
    }

    public final PeriodTracker periodTracker = new PeriodTracker();
    public final SparseArray<Object> eventTimes = new SparseArray<>();
    /** periodTracker under the name DispatchRunnable 13 reads. */
    public final PeriodTracker state = periodTracker;

    public Object createEventTime(Object periodId) {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    public void sendEvent(Object eventTime, int eventId, EventLambda event) {
        this.eventTimes.put(eventId, eventTime);
    }

    /** createEventTime and sendEvent under the names DispatchRunnable 13 calls. */
    public Object createEvent(Object periodId) {
        return createEventTime(periodId);
    }

    public void dispatch(Object eventTime, int eventId, Object event) {
        this.eventTimes.put(eventId, eventTime);
    }

    /** A DRM session was acquired for the window's period: the event (1023) is recorded. */
    public void onSessionEvent(int windowIndex, Object periodId, int state) {
        sendEvent(createEventTime(periodId), 1023, null);
    }
}
