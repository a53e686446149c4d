package logging;

import android.util.Log;

/**
 * Debug logging of a labelled value under a tag.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logWithPrefix(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logDebug(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
