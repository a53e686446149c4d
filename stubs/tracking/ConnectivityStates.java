/*
 * Stand-in for WorkManager's network state helpers (NetworkStateTrackerKt) under the name the
 * callers use: the tracker's log tag, and current() reads the active network's state from the
 * connectivity manager.
 */
package tracking;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import constraints.ConnectionState;

public final class ConnectivityStates {
    public static final String TAG = trackers.TrackerTags.tag;

    private ConnectivityStates() {
    }

    public static ConnectionState current(ConnectivityManager manager, boolean blocked) {
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean connected = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        boolean validated = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean notRoaming = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        return new ConnectionState(connected, validated, manager.isActiveNetworkMetered(), notRoaming, blocked);
    }
}
