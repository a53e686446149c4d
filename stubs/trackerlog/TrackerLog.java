/*
 * Stand-in for the log tag of WorkManager's ConstraintTracker under the name the callers use: the
 * served Logger's tag for it.
 */
package trackerlog;

import androidx.work.Logger;

public final class TrackerLog {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    private TrackerLog() {
    }
}
