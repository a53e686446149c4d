/*
 * Stands in for media3's DefaultAnalyticsCollector of the app's player copy, under the two spellings
 * its callers use (sendEvent/generateEventTime and postEvent/currentTime), with its listener set as
 * worker. Analytics: a plain stand-in; no listener is ever added, so an event goes to nobody. The
 * event time is the elapsed-realtime clock in milliseconds.
 */
package analytics;

import android.os.SystemClock;

public class EventQueue {
    /** The collector's listener set; stop releases it, after which nothing is sent. */
    public static final class Worker {
        public boolean stopped;

        public void stop() {
            stopped = true;
        }
    }

    public final Worker worker = new Worker();

    public Object generateEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public Object currentTime() {
        return generateEventTime();
    }

    /** Sends event (a listener event lambda) with its id and time to the listeners: there are none. */
    public void sendEvent(Object eventTime, int eventId, Object event) {
    }

    public void postEvent(Object eventTime, int eventId, Object event) {
        sendEvent(eventTime, eventId, event);
    }
}
