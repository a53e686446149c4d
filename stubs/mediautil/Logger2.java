/*
 * Stand-in for media3's Log under the name the callers use: warnings and errors, handed on to
 * Log.w and Log.e.
 */
package mediautil;

import androidx.media3.common.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
