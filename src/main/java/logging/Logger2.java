package logging;

import android.util.Log;

/**
 * Logging helpers: a message or labelled parts under a tag, errors, and a string builder started
 * with a given capacity and text.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logParts(String label1, String value1, String label2, String value2, String tag) {
        Log.d(tag, label1 + value1 + label2 + value2);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static StringBuilder newBuilder(int capacity, String start) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(start);
        return builder;
    }
}
