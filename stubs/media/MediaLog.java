/*
 * Stand-in for media3's Log under the name the callers use: warnings of the wake and Wi-Fi lock
 * managers and the session controller's task results, handed on to Log.w and Log.e (the callers
 * spell the warning w and warn).
 */
package media;

import androidx.media3.common.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
