/*
 * A constraint tracker fed by a broadcast receiver (the app's copy of WorkManager's
 * BroadcastReceiverConstraintTracker): type picks what it follows (0 charging, 1 battery not low,
 * otherwise storage not low), and setState records the state a received broadcast maps to; a
 * state equal to the current one changes nothing.
 */
package runnable;

public class ReceiverTracker {
    public final int type;
    public Object state;

    public ReceiverTracker(int type) {
        this.type = type;
    }

    public void setState(Object newState) {
        synchronized (this) {
            if (state != null && state.equals(newState)) {
                return;
            }
            state = newState;
        }
    }
}
