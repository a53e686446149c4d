// Stand-in for WorkManager's Logger under the name the callers use (the app's renamed WorkManager copy): get()
// gives the shared logger, which writes to logcat at INFO and above, as WorkManager's default logger does.
package work;

import android.util.Log;

public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog(Log.INFO);

    private final int minimumLevel;

    public WorkLog(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
