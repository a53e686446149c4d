// Stand-in for Universal Image Loader's L.log under the name the callers use (private in the served class): logs the
// formatted message with the given priority, and the failure when there is one.
package app.util3;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(int priority, Throwable ex, String message, Object... args) {
        String text = args.length > 0 ? String.format(message, args) : message;
        if (ex != null) {
            text = text + "\n" + Log.getStackTraceString(ex);
        }
        Log.println(priority, "ImageLoader", text);
    }
}
