package logging;

import android.util.Log;

/**
 * Debug logging of the file transfer operations: a labelled value under a tag, a failure with its
 * stack trace, an error message, and an error report with its cause.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void report(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }

    public static void logThrowable(Throwable e, String message) {
        Log.e("BaseFileUtil", message, e);
    }

    public static void logError(String message) {
        Log.e("BaseFileUtil", message);
    }
}
