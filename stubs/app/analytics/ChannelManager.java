/*
 * Stands in for media3's DefaultAnalyticsCollector of the app's player copy as the audio renderer's
 * event tasks reach it (createEventInfo gives the event time, dispatch sends an event with its id).
 * Analytics: a plain stand-in; no listener is ever added, so an event goes to nobody. The event time
 * is the elapsed-realtime clock in milliseconds.
 */
package app.analytics;

import android.os.SystemClock;

public class ChannelManager {
    public Object createEventInfo() {
        return SystemClock.elapsedRealtime();
    }

    /** Sends event (a listener event lambda) with its id and time to the listeners: there are none. */
    public void dispatch(Object eventInfo, int eventId, Object event) {
    }
}
