/*
 * Stands in for media3's Util.postOrRun under the name the session code calls; it hands on to
 * androidx.media3.common.util.Util.
 */
package app.mediautil;

import android.os.Handler;

import androidx.media3.common.util.Util;

public final class HandlerUtils {
    private HandlerUtils() {
    }

    /**
     * Runs the runnable at once on the handler's own thread, otherwise posts it; false when the
     * handler's looper has quit.
     */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
