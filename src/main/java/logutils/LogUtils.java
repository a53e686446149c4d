package logutils;

import android.util.Log;

/**
 * Error logging of a labelled value under a tag.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String prefix, String value, String tag) {
        Log.e(tag, prefix + value);
    }
}
