package app.logging;

import android.util.Log;

/**
 * Debug logging of list positions.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logPosition(int position, String prefix, String tag) {
        Log.d(tag, prefix + position);
    }
}
