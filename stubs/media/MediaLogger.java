/*
 * Stand-in for media3's Log under the name the callers use: warnings and errors with their
 * throwable, handed on to Log.w and Log.e.
 */
package media;

import androidx.media3.common.util.Log;

public final class MediaLogger {
    private MediaLogger() {
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
