/*
 * Debug logging: a message under a tag, or a labelled value under a tag (prefix + value), and
 * print for a line under the "DebugLog" tag.
 */
package util;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void print(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
