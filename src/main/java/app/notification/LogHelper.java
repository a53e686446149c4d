package app.notification;

import android.util.Log;

/**
 * Debug logging of a prefix and a value under a tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logValue(Object value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }
}
