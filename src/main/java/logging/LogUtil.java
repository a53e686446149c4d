package logging;

import android.util.Log;

/**
 * Debug logging of a labelled value under a tag; logError logs it as an error.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logJoined(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logError(String prefix, String value, String tag) {
        Log.e(tag, prefix + value);
    }
}
