/*
 * Stand-in for WorkManager's network state tracker (NetworkStateTracker24) under the name the
 * callers use, a plain stand-in: it keeps the connectivity manager, the last state set, and the
 * blocked flag under its lock; readState() reads the state afresh.
 */
package tracking;

import android.net.ConnectivityManager;

public class ConnectivityTracker {
    public final ConnectivityManager connectivityManager;
    public final Object lock = new Object();
    public Object currentState;
    public boolean blocked;

    public ConnectivityTracker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public Object readState() {
        return ConnectivityStates.current(connectivityManager, blocked);
    }

    public void setState(Object state) {
        currentState = state;
    }
}
