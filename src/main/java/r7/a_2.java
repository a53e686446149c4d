/*
 * A constraint tracker fed by a broadcast receiver (the app's copy of WorkManager's
 * BroadcastReceiverConstraintTracker, under its short name a_2; the same tracker as
 * runnable.ReceiverTracker): g picks what it follows (0 charging, 1 battery not low, otherwise
 * storage not low), c records the state a received broadcast maps to.
 */
package r7;

public class a_2 extends runnable.ReceiverTracker {
    public final int g;

    public a_2(int g) {
        super(g);
        this.g = g;
    }

    public void c(Object newState) {
        setState(newState);
    }
}
