/*
 * What a capture screen's scan listener (app.tasks3.TaggedHolder) holds of its screen: the scan
 * session, whose controller is reset when a request arrives, the signal a waiter on the next
 * request sleeps on, and the handler the request is posted to.
 */
package scan;

import android.os.Handler;

import signals.Signal;

public class ActivityHolder {
    public Session session;
    public Signal signal;
    public Handler handler;

    /** The running scan session. */
    public static class Session {
        public Controller controller;
    }

    /** Drives the session; reset() puts it back to its start before the next request. */
    public interface Controller {
        void reset();
    }
}
