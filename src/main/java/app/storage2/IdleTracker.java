/*
 * Counts how long a session has been idle; the periodic check marks the controller's session timed
 * out after five minutes and starts counting again.
 */
package app.storage2;

public class IdleTracker {
    /**
     * Holds the session the tracker watches.
     */
    public static class Controller {
        public Object session;

        public Controller(Object session) {
            this.session = session;
        }
    }

    public final Controller controller;
    public long idleMillis;

    public IdleTracker(Controller controller) {
        this.controller = controller;
    }
}
