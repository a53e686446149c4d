package debug;

import android.util.Log;

/**
 * Error logging of a prefix and a value under a tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logError(String prefix, Object value, String tag) {
        Log.e(tag, prefix + value);
    }
}
