/*
 * Stand-in for the log tag of WorkManager's NetworkRequestConstraintController under the name the
 * callers use: the served Logger's tag for it.
 */
package constraints;

import androidx.work.Logger;

public final class NetworkWatcherLog {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestConstraintController");

    private NetworkWatcherLog() {
    }
}
