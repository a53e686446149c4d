/*
 * Stands in for media3's logging helper (androidx.media3.common.util.Log) under the name the
 * renderer code calls; it hands each call on to that class.
 */
package app.log;

import androidx.media3.common.util.Log;

public final class MediaLogger {
    private MediaLogger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
