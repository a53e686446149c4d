package logging;

import android.util.Log;

/**
 * Debug logging: a message under the default tag (debug, log), a logger for one tag
 * (getLogger(tag).debug), and warnings with their cause under a tag.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** A logger for one tag. */
    public static final class Tagged {
        public final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }
    }

    public static Tagged getLogger(String tag) {
        return new Tagged(tag);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
