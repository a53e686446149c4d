/*
 * Stands in for media3's Log under a short name: b and j are the two-argument
 * warning log, e the error log with a throwable, k the warning log with a throwable; each is handed
 * on to media3's Log.
 */
package e2;

import androidx.media3.common.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void j(String tag, String message) {
        Log.w(tag, message);
    }

    public static void k(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
