package a9;

import android.util.Log;

/**
 * Error logging whose message is built from parts: the last argument is the tag and the others are
 * joined as given.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logError(String label, String value, String tag) {
        Log.e(tag, label + value);
    }

    public static void logErrorParts(String first, String second, String third, String fourth, String tag) {
        Log.e(tag, first + second + third + fourth);
    }
}
