package logs;

import android.util.Log;

/**
 * Debug logging of a labelled value under a tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
