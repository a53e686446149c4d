package app.log;

import android.util.Log;

/**
 * Debug logging of a prefix and a value under a tag.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logMessage(String prefix, String message, String tag) {
        Log.d(tag, prefix + message);
    }

    /**
     * The reason code followed by its name, as in "2 BUSY".
     */
    public static String formatReason(int reason, String name) {
        return reason + name;
    }
}
