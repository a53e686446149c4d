/*
 * The image loader's log: a message (formatted with args when there are any) at a log priority,
 * with an optional exception, under the tag "ImageLoader".
 */
package util;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void log(int priority, Throwable error, String message, Object... args) {
        String text = args.length > 0 ? String.format(message, args) : message;
        if (error != null) {
            text = text + "\n" + Log.getStackTraceString(error);
        }
        Log.println(priority, "ImageLoader", text);
    }
}
