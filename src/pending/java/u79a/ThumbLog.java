/*
 * Log lines of the thumbnail operations: an error is the message followed by the path it concerns,
 * written under the caller's tag.
 */
package u79a;

import android.util.Log;

public final class ThumbLog {
    private ThumbLog() {
    }

    public static void error(String message, String path, String tag) {
        Log.e(tag, message + path);
    }
}
