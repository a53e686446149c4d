/*
 * Stands in for media3's Log under its short name: d(tag, message) is the warning log, handed on
 * to media3's Log.w.
 */
package e2;

import androidx.media3.common.util.Log;

public final class a {
    private a() {
    }

    public static void d(String tag, String message) {
        Log.w(tag, message);
    }
}
