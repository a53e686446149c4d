/*
 * A constraint controller of the app's WorkManager copy: tells whether a state of its tracker
 * keeps the work's constraint from being met, and the stop reason it reports then. The tracker
 * keeps its listeners and current state under its lock; its first listener starts the tracking and
 * the last one leaving stops it.
 */
package tracking;

import java.util.LinkedHashSet;

public abstract class TrackedController {
    /** The tracker of one system state (network, battery, storage…). */
    public abstract static class Tracker {
        public final Object lock = new Object();
        public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
        public Object currentState;

        /** The state as the system reports it now. */
        public abstract Object readState();

        public abstract void startTracking();

        public abstract void stopTracking();
    }

    public final Tracker tracker;
    /** The stop reason reported while the constraint is not met. */
    public final int reason;

    protected TrackedController(Tracker tracker, int reason) {
        this.tracker = tracker;
        this.reason = reason;
    }

    /** Whether state keeps the constraint from being met. */
    public abstract boolean isConstrained(Object state);
}
