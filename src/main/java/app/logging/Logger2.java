package app.logging;

import android.util.Log;

/**
 * Debug logging of a prefix and a value under a tag.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
