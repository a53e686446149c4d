// Stand-in for WorkManager's Logger under the name the callers use: get() is the real WorkManager logger's
// stand-in, debug writes to the platform log.
package logging;

import android.util.Log;

public class WorkLogger {
    static final WorkLogger instance = new WorkLogger();

    public static WorkLogger get() {
        return instance;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
