/*
 * Stands in for media3's analytics collector under the name the player code uses: stamps events
 * with the time and the media period, and sends them on. periodTracker follows the periods of
 * the player's queue.
 */
package app.player.analytics;

import android.os.SystemClock;

public abstract class EventCollector {
    /** The playing and reading periods of the player's queue. */
    public static final class PeriodTracker {
        public Object playingPeriod;
        public Object readingPeriod;
    }

    public final PeriodTracker periodTracker = new PeriodTracker();

    public EventStamp createEventStamp(Object mediaPeriodId) {
        return new EventStamp(SystemClock.elapsedRealtime(), mediaPeriodId);
    }

    /** Sends the event with the given event code and stamp to the analytics listeners. */
    public abstract void sendEvent(EventStamp stamp, int eventCode, Object event);
}
