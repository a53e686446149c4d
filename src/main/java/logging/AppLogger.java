package logging;

import android.util.Log;

/**
 * The app's log: messages and failures under the default tag (info, error), a logger for one tag
 * (getLogger(tag).error), and WorkManager's logger (get()) for the work code.
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    /** A logger for one tag. */
    public static final class Tagged {
        public final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void error(String message) {
            Log.e(tag, message);
        }
    }

    public static Tagged getLogger(String tag) {
        return new Tagged(tag);
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable error, String message) {
        Log.e(TAG, message, error);
    }
}
