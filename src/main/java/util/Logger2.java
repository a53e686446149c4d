/*
 * Log helpers of the media service, the download pool and the bucket list: a message in pieces
 * under a tag, a formatted message under the owner's class name, and warnings with or without an
 * exception. Everything goes to Android's log.
 */
package util;

import android.util.Log;

import java.util.Locale;

public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String message, String detail, String tag) {
        Log.d(tag, message + detail);
    }

    public static void debug(Object owner, String format, Object... args) {
        Log.d(owner.getClass().getSimpleName(), String.format(Locale.ENGLISH, format, args));
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
