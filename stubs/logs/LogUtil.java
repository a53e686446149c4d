// Stand-in for media3's Log under the name the callers use: warn hands on to androidx.media3.common.util.Log.
package logs;

public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message, Throwable e) {
        androidx.media3.common.util.Log.w(tag, message, e);
    }
}
