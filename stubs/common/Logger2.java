// Stand-in for media3's Log under the name the callers use: warn hands on to Log.w.
package common;

import androidx.media3.common.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
